/*
 * Android screen that scores a fixed match with a static helper before inflating its layout.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Usalqkhxf7Activity extends Activity {
    /**
     * Same score for every offset, window and seed; seed may be null because it is never read.
     */
    public static float scoreMatch(float offset, boolean window, String seed) { return 0.28618222f; }
    public static String fetchBanner() { return "ckncedfapj"; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch(0.36900896f, false, "bdpikjmptm"); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_usalqkhxf7);
    }
}
