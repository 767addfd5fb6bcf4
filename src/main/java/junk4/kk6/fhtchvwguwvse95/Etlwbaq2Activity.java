/*
 * Shows one screen inflated from its own layout resource. Before inflating it, onCreate calls a
 * static method that returns a fixed long, and that value is discarded.
 */
package junk4.kk6.fhtchvwguwvse95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Etlwbaq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is ignored, so this call does not change the screen.
        getLongValue();

        setContentView(R.layout.junk4_kk6_fhtchvwguwvse95_activity_etlwbaq2);
    }

    public static long getLongValue() {
        return 9213939872127970668L;
    }
}
