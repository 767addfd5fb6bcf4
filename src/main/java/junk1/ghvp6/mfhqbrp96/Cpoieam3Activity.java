/*
 * Activity that calls formatTag, discards the fixed string it returns, and then inflates its
 * layout.
 */
package junk1.ghvp6.mfhqbrp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cpoieam3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag("kkmqb", 1974686757576099760L);
        setContentView(R.layout.junk1_ghvp6_mfhqbrp96_activity_cpoieam3);
    }

    /**
     * Neither argument is read, so any tag, including null, gives the same string.
     */
    public static String formatTag(String arg, long arg2) {
        return "ayvvynhph";
    }

    public static int calcLimit(float arg, long arg2, long arg3, float arg4) {
        return -731797259;
    }
}
