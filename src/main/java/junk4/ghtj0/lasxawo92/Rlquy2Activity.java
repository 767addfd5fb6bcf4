/*
 * Only sets a fixed layout on creation and calls none of its static helpers. Each helper either
 * does nothing or returns a constant that does not depend on its arguments.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Rlquy2Activity extends Activity {
        public static void flushBuffer() {
        }


        public static boolean matchRule(int index, String text) {
            return false;
        }


        public static float scoreText(String text, boolean enabled) {
            return 0.11741644f;
        }


        /**
         * Returns a fixed double with no input to average.
         */
        public static double computeMean() {
            return 0.8005275632921516;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_rlquy2);
        }
    }
