/*
 * Inflates its layout first and then calls evaluateCost when the screen is created; both helpers
 * return fixed floats, so a null name or any offset gives the same result.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CostActivity extends Activity {
    public static float fetchGain(float value, boolean enabled, String name) {
        return 0.122210324f;
    }

    public static float evaluateCost(boolean enabled, double offset, double initial) {
        return 0.5319265f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_jqfuebnx10);
        CostActivity.evaluateCost(false,0.7952437714363835,0.29180760646172454);
    }
}
