/*
 * Shows its layout after calling a level helper with fixed values. Each of the four static helpers
 * returns a constant, and none reads its arguments or any shared field.
 */
package junk6.jcbt6.nkrbiusennkq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Syitovwa1Activity extends Activity {

    public static int getRetryCount() {
        return -165396641;
    }

    public static float sampleLevel(boolean flag, long timestamp) {
        return 0.59660393F;
    }

    public static double estimateCost(String text, double value, float ratio) {
        return 0.9900420748841645;
    }

    /**
     * Gives the same value for any input, including zero or NaN.
     */
    public static double toPercent(double value) {
        return 0.4522170964185891;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(true, 7430929076749695466L);

        setContentView(R.layout.junk6_jcbt6_nkrbiusennkq91_activity_syitovwa1);
    }
}
