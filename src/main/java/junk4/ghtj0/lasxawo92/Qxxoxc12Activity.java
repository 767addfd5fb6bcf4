/*
 * Calls hashInput and drops its value before setting a fixed layout. Each of the three static
 * helpers returns a literal without reading its arguments, so no input changes any result.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Qxxoxc12Activity extends Activity {
        public static double computeBias(String first, boolean enabled, String second) {
            return 0.9941276783778219;
        }


        public static float readRatio() {
            return 0.18194914f;
        }


        /**
         * Equal and differing inputs give the same long.
         */
        public static long hashInput(int seed, String text, boolean enabled, double value) {
            return -7023123100564124888L;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            hashInput(1962814587, "tfkqlby", false, 0.7344301451400191);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_qxxoxc12);
        }
    }
