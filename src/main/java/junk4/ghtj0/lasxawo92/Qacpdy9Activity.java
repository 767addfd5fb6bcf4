/*
 * Calls measureDistance and discards the result, then sets a fixed layout. The helper returns one
 * float for any label or offset.
 */
package junk4.ghtj0.lasxawo92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Qacpdy9Activity extends Activity {
        /**
         * A null label is not dereferenced, since the label is never read.
         */
        public static float measureDistance(String label, long offset) {
            return 0.5815833f;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            measureDistance("evwe", 436363432232257786L);
            setContentView(R.layout.junk4_ghtj0_lasxawo92_activity_qacpdy9);
        }
    }
