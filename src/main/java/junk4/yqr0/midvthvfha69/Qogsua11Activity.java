/*
 * Activity that calls isEligible before inflating its layout. isEligible returns false for every x
 * and y, and computeBias returns one fixed double for any ratio, gain or weight string.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qogsua11Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.17385304F, -1285915488);
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_qogsua11);
    }

    public static double computeBias(double ratio, long gain, String weight) {
        return 0.2077571243682642;
    }

    public static boolean isEligible(float x, int y) {
        return false;
    }


}
