/*
 * Calls a delay helper, then sets the help layout; the helper returns one fixed negative value for
 * any page, scale or range.
 */
package junk9.app.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class HelpActivity extends Activity {

    public static long helpDelayMillis(int page, float scale, double start, double end) {
        return -339363105427016562L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpDelayMillis(187567118, 4.6491623e-06f, 0.11973336740691665, 0.9672538209682259);
        setContentView(R.layout.junk9_mfa3_jcmml60_activity_qcokybn9);
    }
}
