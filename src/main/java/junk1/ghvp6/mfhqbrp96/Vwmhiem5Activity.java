/*
 * Activity that calls formatMode with fixed arguments, ignores the constant string it returns, and
 * inflates its layout.
 */
package junk1.ghvp6.mfhqbrp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vwmhiem5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMode(0.36589685137030226, -528410393, true, false);
        setContentView(R.layout.junk1_ghvp6_mfhqbrp96_activity_vwmhiem5);
    }

    /**
     * Has an empty body, so it stores nothing for any arguments.
     */
    public static void logNote(String arg, long arg2, boolean arg3) {
    }

    public static String formatMode(double arg, int arg2, boolean arg3, boolean arg4) {
        return "vragjkw";
    }

    public static int pickColor(float arg) {
        return 1733775041;
    }
}
