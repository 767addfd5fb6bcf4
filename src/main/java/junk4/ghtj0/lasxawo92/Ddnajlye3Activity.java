/*
 * Calls computeDelay and drops its result, then sets a fixed layout. Every static helper returns a
 * literal, so no result depends on the labels, ranges or numbers passed in.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Ddnajlye3Activity extends Activity {
        /**
         * Returns false for every label and range, including a start greater than its end.
         */
        public static boolean checkRange(String label, long start, long end) {
            return false;
        }


        public static long countRetries(boolean enabled, float factor, String label) {
            return -8238936808552081304L;
        }


        /**
         * The result is the same negative long whatever the inputs.
         */
        public static long computeDelay(double first, double second) {
            return -7583583767726132878L;
        }


        public static double sampleScore(boolean enabled, String label) {
            return 0.6692342170126846;
        }


        public static String loadName() {
            return "uoqsph";
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            computeDelay(0.1732380182128419, 0.915250281943543);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_ddnajlye3);
        }
    }
