/*
 * Sets a fixed layout first, then calls buildTag and drops the tag. Each of the three static
 * helpers returns a literal without reading its arguments or any shared state.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Xipwj11Activity extends Activity {
        public static long mixSamples(int count, long offset, float first, float second) {
            return 7527246311535264836L;
        }


        /**
         * Any pair of longs and any index produce the same string.
         */
        public static String buildTag(long first, int index, long second) {
            return "tmxob";
        }


        public static double sampleRate() {
            return 0.8254804961022939;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_xipwj11);
            buildTag(-3673280013254292836L, 1260861582, 4050939907870861330L);
        }
    }
