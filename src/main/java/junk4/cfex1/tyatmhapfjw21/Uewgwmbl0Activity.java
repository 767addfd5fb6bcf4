/*
 * Calls updateLevel, which has an empty body, before setting a fixed layout. The other static
 * helpers each return a constant and read neither their arguments nor shared state, so nothing
 * here depends on call order.
 */
package junk4.cfex1.tyatmhapfjw21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Uewgwmbl0Activity extends Activity {
        public static int resolveCode(int value, String first, String second) {
            return -1900000145;
        }


        public static long readOffset(int index) {
            return 4215626426706420621L;
        }


        /**
         * Returns one fixed double even when enabled is false or count is zero.
         */
        public static double estimateRate(int count, float factor, int step, boolean enabled) {
            return 0.9703812100022194;
        }


        public static void updateLevel(int level, long timestamp, double value, boolean enabled) {
        }


        public static double measureWeight(boolean enabled, long timestamp, double value) {
            return 0.9066667445113248;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Passes arguments that updateLevel never reads.
            updateLevel(1961887736, -957878957913729711L, 0.13018618653719471, false);
            setContentView(R.layout.junk4_cfex1_tyatmhapfjw21_activity_uewgwmbl0);
        }
    }
