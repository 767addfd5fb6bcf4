/*
 * Sets a fixed layout first and calls pickVariant afterwards, dropping its result. Each static
 * helper returns a literal and keeps no state, so repeated calls return the same value.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Ocsoymk8Activity extends Activity {
        /**
         * Each call yields the same seed.
         */
        public static long nextSeed() {
            return -2078064683743378437L;
        }


        public static double scaleFactor(long value) {
            return 0.532364562715594;
        }


        public static int pickVariant(boolean first, int index, boolean second) {
            return 1195025982;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_ocsoymk8);
            pickVariant(false, -637095450, true);
        }
    }
