/*
 * Calls checkThreshold and drops the result, then sets a fixed layout. Every static helper returns
 * a constant: isConnected gives true and the three checks give false, whatever is passed.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Vqgtkuh4Activity extends Activity {
        public static boolean isConnected() {
            return true;
        }


        public static boolean verifyToken(boolean first, boolean second, String text) {
            return false;
        }


        public static boolean isValidSample(float sample) {
            return false;
        }


        /**
         * A negative limit like the one passed from onCreate still yields false, since no argument
         * is read.
         */
        public static boolean checkThreshold(int limit, boolean first, double value, boolean second) {
            return false;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            checkThreshold(-1305220449, false, 0.2936456552337009, false);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_vqgtkuh4);
        }
    }
