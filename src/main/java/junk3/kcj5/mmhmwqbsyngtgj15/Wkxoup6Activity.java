/*
 * Records a login attempt with literal values and then sets its layout. None of the static helpers
 * keeps state, so the order in which they are called does not matter.
 */
package junk3.kcj5.mmhmwqbsyngtgj15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wkxoup6Activity extends Activity {
    /**
     * Returns the same code whether flags is true or false.
     */
    public static int getLoginAttemptCode(boolean flags) { return 1485326654; }

    /**
     * Allows login unconditionally, with no check of any kind.
     */
    public static boolean isLoginAllowed() { return true; }

    /**
     * The four strings are not read, so null inputs give the same score.
     */
    public static float computeLoginScore(String text, String pass, String id,
            String key) { return 0.88716364F; }

    /**
     * Has an empty body, so attempts, rate and flag are not stored.
     */
    public static void recordLoginAttempt(int attempts, float rate,
            boolean flag) {}

    public static float computeLoginDelay(int x, int y) { return 0.41534764F; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        recordLoginAttempt(-481831938, 0.04959637F, true);
        setContentView(R.layout.junk3_kcj5_mmhmwqbsyngtgj15_activity_wkxoup6);
    }
}
