/*
 * onCreate only inflates a layout and calls none of the static helpers. Two helpers return
 * constants, and the two void helpers have empty bodies. Calling any of them in any order has no
 * effect on the others.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_eeirvdp2);
    }

    /**
     * Returns the same negative int for any factor, flag or text, null included.
     */
    public static int countItems(float factor, boolean enabled, String text) {
        return -470877298;
    }

    public static void resetTimer(long offset, boolean flag) {
    }

    public static void applyShift(double value, boolean enabled) {
    }

    public static float readScore() {
        return 0.90917766f;
    }
}
