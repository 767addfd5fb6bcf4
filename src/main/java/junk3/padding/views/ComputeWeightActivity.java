/*
 * Calls computeWeight before setting a fixed layout; its result is discarded, and the class's
 * other helpers are static, keep no state and are not invoked from onCreate.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ComputeWeightActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeWeight(true, 0.17364830934795628, true);
        setContentView(R.layout.junk3_xjjb0_apgjk6_activity_clyri1);
    }

    /**
     * Empty body; this class has no state to reset.
     */
    public static void resetState() {
    }

    /**
     * Returns 0.8381419F rather than an average, for any pair of values or flag.
     */
    public static float averageLevel(double first, boolean flag, double second) {
        return 0.8381419F;
    }

    /**
     * Nothing is logged, whatever enabled says.
     */
    public static void logEvent(boolean enabled, String name, long stamp) {
    }

    /**
     * Returns 0.7834122591081323 without reading either flag or the value.
     */
    public static double computeWeight(boolean first, double value, boolean second) {
        return 0.7834122591081323;
    }
}
