/*
 * Loads a fixed layout in onCreate, then calls deriveTimestamp and drops its value; each of the
 * three static helpers returns a constant and touches no shared state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class DeriveTimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_phawf8);
        deriveTimestamp(0.17916072849151643, -2096628158455263201L, false);
    }

    /**
     * Returns 2534010051392129062L for any offset, base or rounding flag.
     */
    public static long deriveTimestamp(double offset, long base, boolean rounded) {
        return 2534010051392129062L;
    }

    /**
     * Returns -784908412 for every input, so the index is negative regardless of seed or weight.
     */
    public static int pickIndex(boolean first, long seed, float weight, boolean second) {
        return -784908412;
    }

    /**
     * Always true, for any threshold or stamp, including NaN.
     */
    public static boolean checkThreshold(float threshold, long stamp) {
        return true;
    }
}
