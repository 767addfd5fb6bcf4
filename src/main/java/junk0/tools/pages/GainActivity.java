/*
 * Activity that calls adjustGain and then sets its layout. adjustGain returns the same double for
 * any input, matchPattern returns true for any pair of strings, and computeScore returns a fixed
 * float.
 */
package junk0.tools.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GainActivity.adjustGain(0.4612359467105933);

        setContentView(R.layout.junk0_cwllu9_aauqwujxiilxc29_activity_jwjwoyayy3);
    }

    public static double adjustGain(double input) { return 0.15267027405168143; }
    public static boolean matchPattern(String input, String flag) { return true; }
    public static float computeScore(long input, String flag, float data) { return 0.4164052f; }
}
