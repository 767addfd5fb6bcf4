/*
 * Sets the fixed layout, then derives a token from a ratio, seed, offset and stamp and discards
 * it. The four static helpers keep no state: logging does nothing, and the rest return constants.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TokenActivity extends Activity {

    /**
    * Called when the activity is first created.
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_xb9_gintaqnpkppge58_activity_ubbcdllwu0);
        deriveToken(0.473023f, -177887115, 0.27584803f, 545731851094184005L);
    }
    public static void logMessage(String message) {
    }
    /**
     * Reports false even for two identical name and value pairs.
     */
    public static boolean verifyPair(String first, double firstValue, String second, double secondValue) {
        return false;
    }

    public static long deriveToken(float ratio, int seed, float offset, long stamp) {
        return -8705565506048115093L;
    }

    public static float estimateGain(float ratio, long stamp, boolean flag) {
        return 0.03824663f;
    }
}
