/*
 * Activity that inflates its layout and then calls readLimit, discarding the constant double it
 * returns. buildLabel likewise returns one fixed string for any arguments.
 */
package junk1.ghvp6.mfhqbrp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Sqrhcxeph1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ghvp6_mfhqbrp96_activity_sqrhcxeph1);
        readLimit();
    }

    public static String buildLabel(double arg, float arg2, String arg3) {
        return "rkf";
    }

    public static double readLimit() {
        return 0.34202553230357446;
    }
}
