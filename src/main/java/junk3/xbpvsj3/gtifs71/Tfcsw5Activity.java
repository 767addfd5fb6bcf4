/*
 * Android screen that calls a label helper and then inflates its layout; every static helper
 * returns a constant, so results never vary between calls.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tfcsw5Activity extends Activity {
    public static float readThreshold() { return 0.2921098f; }
    /**
     * Returns the same label for enabled true and false.
     */
    public static String labelForFlag(boolean enabled) { return "niwptxbkj"; }
    public static long calculateChecksum(double ratio, boolean active, float input) { return -8608104889127043535L; }
    /**
     * context is not read, so a null context still gives the same nonce.
     */
    public static long deriveNonce(String context, double window, boolean flag) { return -8732683705801875922L; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForFlag(true); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_tfcsw5);
    }
}
