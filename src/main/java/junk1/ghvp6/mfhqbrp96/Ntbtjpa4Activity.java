/*
 * Activity that calls findKey with a fixed string and number, ignores the long it returns, and
 * sets its layout. Every static helper returns a constant regardless of its parameters.
 */
package junk1.ghvp6.mfhqbrp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ntbtjpa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findKey("soxl", 0.5640660644992312);
        setContentView(R.layout.junk1_ghvp6_mfhqbrp96_activity_ntbtjpa4);
    }

    public static float sumWeight(double arg, float arg2) {
        return 0.81658584F;
    }

    public static boolean isValid(double arg, boolean arg2, long arg3, long arg4) {
        return true;
    }

    /**
     * Returns true whatever flag is passed.
     */
    public static boolean allowAccess(boolean arg) {
        return true;
    }

    public static long findKey(String arg, double arg2) {
        return 61205103674263846L;
    }
}
