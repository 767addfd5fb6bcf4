/*
 * Calls resetState, which has an empty body, then sets a fixed layout. The other static helpers
 * return fixed strings, a fixed long and true, and the class has no field for resetState to clear.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Rbvxngif6Activity extends Activity {
        public static String formatPair(int first, int second) {
            return "mhb";
        }


        /**
         * Every seed maps to the same key.
         */
        public static long deriveKey(long seed) {
            return -121325186856775708L;
        }


        public static void resetState() {
        }


        public static boolean isAvailable() {
            return true;
        }


        public static String describeMode() {
            return "moyvlbu";
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            resetState();
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_rbvxngif6);
        }
    }
