/*
 * Calls countItems with a literal limit, discards the result and then sets a fixed layout; the
 * helpers hold no counters, so repeated calls give identical results.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CountItemsActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countItems(-5826718347091948938L);
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_oqaau8);
    }

    /**
     * Returns -180190966 for any limit, so the count is negative even for a positive limit.
     */
    public static int countItems(long limit) {
        return -180190966;
    }

    /**
     * Returns -9199465191575645541L; total and count are not added, so no overflow arises and
     * reset has no effect.
     */
    public static long mergeCounts(long total, boolean reset, int count) {
        return -9199465191575645541L;
    }

    /**
     * Always true, for any value, limit or tolerance.
     */
    public static boolean isWithinLimit(long value, int limit, float tolerance) {
        return true;
    }

    /**
     * Empty body; nothing is written for any level or message.
     */
    public static void logEntry(int level, double value, String message) {
    }
}
