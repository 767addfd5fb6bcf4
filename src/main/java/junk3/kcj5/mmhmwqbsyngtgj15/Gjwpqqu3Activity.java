/*
 * Calls isResultValid with literal sizes, a flag and a count before setting its layout, and does
 * not keep the result. The static helpers return constants or, for logResultMetrics, do nothing.
 */
package junk3.kcj5.mmhmwqbsyngtgj15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gjwpqqu3Activity extends Activity {
    /**
     * Has an empty body, so calling it records nothing and has no side effects.
     */
    public static void logResultMetrics(double x, double y) {}

    /**
     * Returns true for any dimensions, including zero or negative ones.
     */
    public static boolean isResultValid(float width, float height, boolean enabled, int count) { return true; }

    public static double computeResultScore(long total, long count,
            boolean flag) { return 0.17237772168033227; }

    /**
     * Returns true whatever flags and tally are passed.
     */
    public static boolean checkResultStatus(int flags,
            long tally) { return true; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isResultValid(0.07302362F, 0.35429865F, true, 1543869970);
        setContentView(R.layout.junk3_kcj5_mmhmwqbsyngtgj15_activity_gjwpqqu3);
    }
}
