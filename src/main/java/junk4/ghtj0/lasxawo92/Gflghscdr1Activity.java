/*
 * Calls validateBounds and ignores the answer, then sets a fixed layout. notifyChange does nothing
 * and validateBounds returns true for all inputs.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Gflghscdr1Activity extends Activity {
        public static void notifyChange(boolean first, boolean second) {
        }


        /**
         * Accepts any coordinates, NaN included, since it returns true without reading them.
         */
        public static boolean validateBounds(float x, float y, float z) {
            return true;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            validateBounds(0.87727165f, 0.18328065f, 0.04724258f);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_gflghscdr1);
        }
    }
