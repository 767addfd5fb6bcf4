/*
 * Calls weighFraction and discards its value before setting a fixed layout. applyLayout has an
 * empty body and the other helpers return literals that ignore their arguments, so no call affects
 * another.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Wijihnxi10Activity extends Activity {
        public static void applyLayout(boolean first, boolean second, int width, int height) {
        }


        public static int readVersion() {
            return -589235033;
        }


        public static boolean matchEntry(String key, String value, long timestamp, boolean enabled) {
            return false;
        }


        /**
         * No arithmetic is done on the three ints or the factor, so overflow cannot arise here.
         */
        public static long sumTicks(int first, int second, float factor, int third) {
            return 4104050041632820726L;
        }


        public static float weighFraction(boolean enabled) {
            return 0.4781828f;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            weighFraction(true);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_wijihnxi10);
        }
    }
