/*
 * Calls hasPermission, which returns true, and ignores the answer before setting a fixed layout.
 * labelFor returns one string for every flag and index.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Ttwfwm0Activity extends Activity {
        public static String labelFor(boolean enabled, int index) {
            return "pfexr";
        }


        /**
         * Never reports a denied state.
         */
        public static boolean hasPermission() {
            return true;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            hasPermission();
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_ttwfwm0);
        }
    }
