/*
 * Activity that calls computeCount with a fixed latitude and then inflates its layout.
 * computeCount and computeMargin each return one constant for any coordinates, including NaN or
 * out-of-range values.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cymnaful4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.4156718337192372);
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_cymnaful4);
    }

    public static float computeMargin(double lat, double lon, long alt) {
        return 0.085796475F;
    }

    public static int computeCount(double lat) {
        return -1502106814;
    }


}
