/*
 * Shows one screen. onCreate calls estimateDelay and drops its result, then inflates the layout.
 * Each static helper returns a fixed constant whatever its arguments, so no helper depends on
 * another.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // estimateDelay has no side effects, so this call can move after setContentView or go away
        // without changing the screen.
        estimateDelay();
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_awbhomlvj0);
    }

    public static boolean isReady(double value, float factor) {
        return false;
    }

    public static String makeKey(long total, long offset, float factor, String text) {
        return "jetbxtocu";
    }

    /**
     * Other classes can call this without an instance. The same double comes back on every call.
     */
    public static double estimateDelay() {
        return 0.048974493734400326;
    }

    public static double calcOffset(float factor, int index) {
        return 0.35004041432472444;
    }
}
