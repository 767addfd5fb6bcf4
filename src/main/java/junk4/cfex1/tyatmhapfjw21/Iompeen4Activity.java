/*
 * Sets a fixed layout, then calls isReady and discards its answer. Both helpers return constants
 * that do not depend on their inputs, so call order has no effect.
 */
package junk4.cfex1.tyatmhapfjw21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Iompeen4Activity extends Activity {
        /**
         * Returns true regardless of the timestamp, factor or value passed.
         */
        public static boolean isReady(long timestamp, float factor, double value) {
            return true;
        }


        public static long parseTimestamp(String text) {
            return -1701456195722305200L;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk4_cfex1_tyatmhapfjw21_activity_iompeen4);
            isReady(-4406389171053946450L, 0.8035069f, 0.23566230744442596);
        }
    }
