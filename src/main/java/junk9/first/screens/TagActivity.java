/*
 * Screen that inflates its layout and then calls buildTag in onCreate. The static helpers keep no
 * state and each returns a constant whatever arguments it receives.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TagActivity extends Activity {
    public static float computeOffset(int reps, long threshold, String text, String extra) {
        return 0.66927326F;
    }
    public static int readCounter() {
        return -215493862;
    }
    /**
     * Gives the same string for any level, timeout flag and status, so a NaN level or negative
     * status needs no special handling.
     */
    public static String buildTag(float level, boolean timeout, long status) {
        return "qujgrjgghg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_itng0_ufofvmcau22_activity_rfcqxgpur3);
        buildTag(0.77853566F, true, 1231552841252254221L);
    }
}
