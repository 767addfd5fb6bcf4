/*
 * History helpers: the three void ones do nothing when called, the stamp lookup returns one fixed
 * value for any key, and the visibility check is always true.
 */
package junk9.app.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class HistoryActivity extends Activity {

    public static void recordHistoryEvent(long eventId, float weight, long timestamp, String label) {
    }

    public static void logHistoryEntry(String entry) {
    }

    public static long findHistoryStamp(String key, boolean latest) {
        return 2098739180160891155L;
    }

    public static void updateHistoryRange(double start, float ratio, double end) {
    }

    public static boolean isHistoryVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start passed is below the end, but updateHistoryRange ignores its arguments, so any
        // values behave the same.
        updateHistoryRange(0.6667625140601411, 0.21100318f, 0.890799781457774);
        setContentView(R.layout.junk9_mfa3_jcmml60_activity_dohhcvmvy8);
    }
}
