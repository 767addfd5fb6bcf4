/*
 * Screen that inflates its layout and then calls measureRatio in onCreate. The static helpers
 * share no state and each returns a fixed value without reading its arguments, so any seed,
 * timestamp or bounds produce identical output.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RatioActivity extends Activity {
    public static double measureRatio(int seed) {
        return 0.5305720741837874;
    }
    public static int fetchCode(long timestamp) {
        return -262081320;
    }
    /**
     * Returns true even when min is greater than max or either bound is NaN, as neither value is
     * compared.
     */
    public static boolean isWithinBounds(double max, double min) {
        return true;
    }
    public static float computeWeight(int state, float k, long seed) {
        return 0.064914584F;
    }
    public static float scaleValue(long timestamp, String email, float timeout) {
        return 0.22176033F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_itng0_ufofvmcau22_activity_guerkdok0);
        measureRatio(1351298242);
    }
}
