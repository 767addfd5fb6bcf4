/*
 * Calls loadTitle and ignores its result, then sets a fixed layout. The helper returns the same
 * literal string on every call.
 */
package junk4.cfex1.tyatmhapfjw21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

    public class Oobsfrar3Activity extends Activity {
        public static String loadTitle() {
            return "cjooo";
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            loadTitle();
            setContentView(R.layout.junk4_cfex1_tyatmhapfjw21_activity_oobsfrar3);
        }
    }
