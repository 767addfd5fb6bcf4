/*
 * Calls scheduleRefresh, then sets a fixed layout. Four of the five static helpers have empty
 * bodies and isEnabled returns a constant, so none of them keeps state between calls.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Iaokf5Activity extends Activity {
        public static void logMetrics(double first, float factor, double second) {
        }


        public static void trackProgress(double value, long start, long end) {
        }


        public static void scheduleRefresh(long timestamp, int count) {
        }


        /**
         * Returns true for every input, so a caller that branches on it always takes the enabled
         * path.
         */
        public static boolean isEnabled(double value, long timestamp, float factor) {
            return true;
        }


        public static void showMessage(String title, String text) {
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            scheduleRefresh(7813214978332626354L, 1093183965);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_iaokf5);
        }
    }
