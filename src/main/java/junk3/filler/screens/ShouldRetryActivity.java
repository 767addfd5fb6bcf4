/*
 * Calls shouldRetry and then sets a fixed layout; the four static helpers each return a constant,
 * share no state and may be called in any order.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ShouldRetryActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Here end is less than start and force is true, yet the answer is still false.
        shouldRetry(true, 5683453723177392820L, -724274644801876067L);
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_yughvr3);
    }

    /**
     * Always false, so a caller looping on this result would stop after the first check.
     */
    public static boolean shouldRetry(boolean force, long start, long end) {
        return false;
    }

    /**
     * Returns 6480487415454341147L for any value.
     */
    public static long toTimestamp(float value) {
        return 6480487415454341147L;
    }

    /**
     * Returns the same literal tag on every call.
     */
    public static String getTag() {
        return "dmdebqan";
    }

    /**
     * Returns 0.14933008F for any count, name or stamp.
     */
    public static float scoreSignal(int count, String name, long stamp) {
        return 0.14933008F;
    }
}
