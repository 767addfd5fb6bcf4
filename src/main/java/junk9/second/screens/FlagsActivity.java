/*
 * Screen whose onCreate calls encodeFlags before inflating its layout. The static helpers keep no
 * fields and each returns a constant that does not vary with its arguments.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FlagsActivity extends Activity {
    public static float normalizeSpan(long timeout) {
        return 0.67106074F;
    }
    public static boolean acceptSample(double tolerance, boolean pending) {
        return true;
    }
    /**
     * Returns the same long for all four combinations of max and input, so distinct flag pairs
     * cannot be told apart from the result.
     */
    public static long encodeFlags(boolean max, boolean input) {
        return 349869372280054940L;
    }
    public static double scoreBias(boolean interval, int level, boolean temp) {
        return 0.895572244101143;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeFlags(false, false);
        setContentView(R.layout.junk9_li3_mupipswtwde81_activity_xyrkollu2);
    }
}
