/*
 * Displays its layout after blending weights. The static helpers ignore every argument, either
 * return fixed values or do nothing, and share no state.
 */
package junk9.ypqol6.nsfitawgxevcd8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Twdyiodcc6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The blended weight is dropped before setContentView, so the layout does not depend on
        // it.
        blendWeight(0.48500225827088217, 0.87636906F, 0.5200861F, 0.83768475F);
        setContentView(R.layout.junk9_ypqol6_nsfitawgxevcd8_activity_twdyiodcc6);
    }

    public static boolean isEligible(int count, boolean flag, long value) {
        return true;
    }

    public static float blendWeight(double amount, float first, float second, float third) {
        return 0.1284647F;
    }

    /**
     * The body is empty, so nothing is logged for any event.
     */
    public static void logEvent(String event, int first, int second) {}

    public static String buildKey(boolean flag, float value, long seed) {
        return "nqs";
    }

}
