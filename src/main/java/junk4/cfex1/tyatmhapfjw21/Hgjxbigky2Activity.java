/*
 * Sets a fixed layout on creation and calls none of its helpers. The static methods hold no state:
 * two have empty bodies and two return constants.
 */
package junk4.cfex1.tyatmhapfjw21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Hgjxbigky2Activity extends Activity {
        /**
         * Ignores all three arguments and returns one fixed int, so equal results do not mean
         * equal inputs.
         */
        public static int computeIndex(double value, float factor, long offset) {
            return -1928598071;
        }


        public static void recordTime(long timestamp) {
        }


        public static void applyFlag(boolean enabled, long timestamp, float value) {
        }


        public static int readCount() {
            return -1457950399;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk4_cfex1_tyatmhapfjw21_activity_hgjxbigky2);
        }
    }
