/*
 * Screen that calls checkThreshold and then inflates its layout in onCreate. The static helpers
 * hold no state, and each returns a fixed value whatever arguments it is given.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ThresholdActivity extends Activity {
    /**
     * Returns true for any max, secure flag and range; the negative range passed from onCreate is
     * not checked.
     */
    public static boolean checkThreshold(double max, boolean secure, int range) {
        return true;
    }
    public static boolean isActive(boolean input) {
        return true;
    }
    public static double computeYield(String level, double count, int attempt) {
        return 0.013991920314195161;
    }
    public static String labelForState(boolean flag, long status, String username) {
        return "leoqo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.07494485298611575, false, -487392626);
        setContentView(R.layout.junk9_li3_mupipswtwde81_activity_aypbw7);
    }
}
