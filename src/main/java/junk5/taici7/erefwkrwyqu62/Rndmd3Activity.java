/*
 * Reads a threshold on creation without using it, then inflates a fixed layout. Both static
 * helpers return constants.
 */
package junk5.taici7.erefwkrwyqu62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rndmd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk5_taici7_erefwkrwyqu62_activity_rndmd3);
    }

    public static float getThreshold() {
        return 0.6780577f;
    }

    /**
     * None of the strings is read, so null parts cause no error and the same text is returned.
     */
    public static String buildMessage(boolean enabled, String tag, String fallback, String suffix) {
        return "qcbsvtmfkh";
    }
}
