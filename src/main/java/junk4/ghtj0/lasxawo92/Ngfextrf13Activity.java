/*
 * Reads readLimit and discards the value before setting a fixed layout. Both helpers return
 * negative constants that ignore any arguments.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Ngfextrf13Activity extends Activity {
        public static int calcPriority(boolean enabled, double first, double second, float factor) {
            return -1747367747;
        }


        /**
         * The limit is the same negative int on every call.
         */
        public static int readLimit() {
            return -699866711;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            readLimit();
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_ngfextrf13);
        }
    }
