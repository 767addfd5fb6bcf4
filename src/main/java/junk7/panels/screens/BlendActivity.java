/*
 * Calls a blend helper with two longs and two flags, discards its float and sets one fixed layout.
 * Each of the four static helpers returns its own constant and reads none of its parameters, so
 * call order does not matter.
 */
package junk7.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BlendActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendFactor(546167228139597936L,5034075051320036364L,true,true);
        setContentView(R.layout.junk7_xpwrb4_oqtlciqhipcl19_activity_yfdcpa0);
    }
    public static float blendFactor(long first, long second, boolean flag, boolean other) {
        return 0.48624194f;
    }

    /**
     * Start and end are never compared, so a reversed range gives the same value.
     */
    public static double normalizeValue(double amount, String label, long start, long end) {
        return 0.05004881437674813;
    }

    public static double scoreValue(String label, float weight, boolean flag, boolean other){
        return 0.5743713384529169;
    }

    public static double readAngle() {
        return 0.8272712609195377;
    }
}
