/*
 * Displays its layout on creation and then reads a constant headline string without keeping it.
 * Both static helpers return fixed values and ignore their input.
 */
package junk6.jcbt6.nkrbiusennkq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fboogyuo3Activity extends Activity {

    public static float scaleFactor(long value) {
        return 0.104147136F;
    }

    public static String getHeadline() {
        return "gwajpoj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jcbt6_nkrbiusennkq91_activity_fboogyuo3);
        getHeadline();
    }
}
