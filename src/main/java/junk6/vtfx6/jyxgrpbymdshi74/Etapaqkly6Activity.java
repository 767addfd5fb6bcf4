/*
 * An Android screen whose static helpers return fixed numbers or a fixed string regardless of
 * their parameters. onCreate calls fetchLimit after the superclass step and ignores the int it
 * returns, then inflates the layout.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Etapaqkly6Activity extends Activity {
    public static int fetchLimit() {
        final int result = 981998709;
        return result;
    }

    public static double computeRatio(float ratio, String label, long seed, String extra) {
        final double result = 0.6875314097836125;
        return result;
    }

    public static double computeWeight(long seed, boolean enabled) {
        final double result = 0.33265219784761346;
        return result;
    }

    /**
     * Returns the same string for any flag, count or range, even when start is greater than end.
     */
    public static String buildTag(boolean enabled, int count, long start, long end) {
        final String result = "sbxfok";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLimit();
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_etapaqkly6);
    }
}
