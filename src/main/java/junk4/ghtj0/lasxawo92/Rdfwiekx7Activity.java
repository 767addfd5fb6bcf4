/*
 * Calls adjustGain and ignores its result, then sets a fixed layout. adjustGain returns one float
 * whatever gain is given, and isEligible always answers false.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Rdfwiekx7Activity extends Activity {
        /**
         * For example, the gain of 0.7296681 passed from onCreate still yields 0.4839577.
         */
        public static float adjustGain(float gain) {
            return 0.4839577f;
        }


        public static boolean isEligible(int count, double first, double second, long timestamp) {
            return false;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            adjustGain(0.7296681f);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_rdfwiekx7);
        }
    }
