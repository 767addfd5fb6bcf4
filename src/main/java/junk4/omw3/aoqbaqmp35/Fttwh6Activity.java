/*
 * Sets a layout and then calls getFloatValue with a double. That method ignores the double and
 * returns a fixed float.
 */
package junk4.omw3.aoqbaqmp35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fttwh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_omw3_aoqbaqmp35_activity_fttwh6);

        // The result is discarded, so this call leaves the already-set screen unchanged.
        getFloatValue(0.7413417220151515);
    }

    public static double getDoubleValue(float ratio) {
        return 0.8895052536045245;
    }

    public static void performAction(String text, double amount) {
        return;
    }

    /**
     * Gives the same double for every flag, text, seed and count.
     */
    public static double computeDoubleValue(boolean flag, String text, long seed, int count) {
        return 0.03273545787555554;
    }

    public static float getFloatValue(double amount) {
        return 0.9251266f;
    }

    /**
     * Returns true for any count, including zero or negative values.
     */
    public static boolean isEnabled(int count) {
        return true;
    }
}
