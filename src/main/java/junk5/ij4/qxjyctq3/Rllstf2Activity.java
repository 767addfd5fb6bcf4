/*
 * Activity that calls adjustGain and then sets its layout; adjustGain, computeAverage and
 * nextToken each return one constant, and logEvent has an empty body.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rllstf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.6352092F, 0.018310488339611575, "evf");
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_rllstf2);
    }

    /**
     * Returns the same double for any a and b, so large inputs cannot cause int overflow.
     */
    public static double computeAverage(int a, int b) {
        return 0.4336109474641924;
    }

    public static long nextToken() {
        return 8940740285921480834L;
    }

    /**
     * Records nothing, and the tag may be null.
     */
    public static void logEvent(double factor, String tag, int count) {}

    public static float adjustGain(float level, double speed, String mode) {
        return 0.29322594F;
    }
}
