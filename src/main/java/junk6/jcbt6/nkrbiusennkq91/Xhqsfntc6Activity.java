/*
 * Calls an empty offset helper with a fixed double and then inflates the layout, so startup does
 * nothing beyond showing that screen.
 */
package junk6.jcbt6.nkrbiusennkq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xhqsfntc6Activity extends Activity {

    public static void applyOffset(double offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.6185457334625007);

        setContentView(R.layout.junk6_jcbt6_nkrbiusennkq91_activity_xhqsfntc6);
    }
}
