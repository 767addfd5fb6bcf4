/*
 * Calls computeRatio with a literal value before setting a fixed layout; the result is dropped,
 * and onCreate does not call the other two helpers.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ComputeRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRatio(0.19392079F, false);
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_eqfrgmie10);
    }

    /**
     * Returns 7143257274732993990L for any flag, seed or name.
     */
    public static long buildKey(boolean flag, long seed, String name) {
        return 7143257274732993990L;
    }

    /**
     * Returns 0.4749358785952801 whether or not inverted is set; no division occurs, so a zero
     * value cannot fail.
     */
    public static double computeRatio(float value, boolean inverted) {
        return 0.4749358785952801;
    }

    /**
     * Returns the same literal string for any value and scale.
     */
    public static String describeUnit(double value, float scale) {
        return "sugoyj";
    }
}
