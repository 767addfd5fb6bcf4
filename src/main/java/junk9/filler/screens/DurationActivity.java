/*
 * Calls computeDuration and then inflates a layout when the screen is created; each of the three
 * static helpers returns a fixed constant and ignores its arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class DurationActivity extends Activity {
    public static String buildTitle(long seed, double factor) {
        return "pprj";
    }

    public static long computeDuration(double seed) {
        return -2256106485951494736L;
    }

    public static float getOffset() {
        return 0.2550838f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDuration reads and writes no state, so calling it before setContentView has no
        // effect on the layout that is shown.
        DurationActivity.computeDuration(0.6056990732906625);
        setContentView(R.layout.junk9_pns3_gxxfjqggbnegaw25_activity_ydtbvcdfa3);
    }
}
