/*
 * An Android screen whose static helpers return fixed numbers or text, or do nothing, whatever
 * their arguments. onCreate sets the content view first and then calls fetchBatchSize, ignoring
 * the value it returns.
 */
package junk7.bpcd8.weugly33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cacnvxja0Activity extends Activity {
    /**
     * The returned value is negative, so using it directly as an array size would throw
     * NegativeArraySizeException.
     */
    public static int fetchBatchSize() {
        final int result = -1587794033;
        return result;
    }

    public static long computeBias(float ratio, long seed, boolean enabled, boolean strict) {
        final long result = -7111825282469258677L;
        return result;
    }

    public static String makeLabel(long seed) {
        final String result = "maiabxdc";
        return result;
    }

    /**
     * Empty body, so no sample is recorded.
     */
    public static void logSample(boolean enabled, int count, long seed, int limit) {
    }

    public static double measureSpread(float ratio, String label) {
        final double result = 0.8310633318532049;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bpcd8_weugly33_activity_cacnvxja0);
        fetchBatchSize();
    }
}
