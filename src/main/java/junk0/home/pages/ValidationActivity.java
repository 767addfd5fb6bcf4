/*
 * Activity that calls validateInput before setting its layout. validateInput always returns true
 * and checkVisibility always returns false, whatever they are passed. loadSessionCount,
 * computeRatio and computeWeight likewise return fixed numbers, so no method here reads or stores
 * any state.
 */
package junk0.home.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ValidationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValidationActivity.validateInput("mage", 0.053386033f, true, "eqjldnsmbb");

        setContentView(R.layout.junk0_atvhfx5_ufyfbwaj93_activity_fnruq4);
    }

    public static boolean checkVisibility(boolean input, float version) { return false; }
    public static int loadSessionCount() { return 1555971120; }
    public static boolean validateInput(String input, float flag, boolean data, String version) { return true; }
    public static float computeRatio(double input, int flag, int data, String version) { return 0.07035291f; }
    public static float computeWeight(float input, long flag, double data, long version) { return 0.8580749f; }
}
