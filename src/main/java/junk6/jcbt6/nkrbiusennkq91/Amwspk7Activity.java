/*
 * Shows a fixed layout when the activity starts, after evaluating one static helper whose value is
 * not kept. Every helper returns a constant regardless of its arguments.
 */
package junk6.jcbt6.nkrbiusennkq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Amwspk7Activity extends Activity {

    public static String getLabel() {
        return "qhqfqc";
    }

    public static boolean isValid(float firstValue, String firstText, String secondText, float secondValue) {
        return true;
    }

    public static double computeScore(boolean enabled, int count, String text) {
        return 0.19324499627571934;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not stored, so this call leaves no state behind.
        computeScore(true, 2099604329, "kvmnqtdiig");

        setContentView(R.layout.junk6_jcbt6_nkrbiusennkq91_activity_amwspk7);
    }
}
