/*
 * Activity that calls computeMargin before inflating its layout; computeMargin returns 0.35288012F
 * for any factor, so the call does not change the activity.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dvrlvs10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.792937891160434);
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_dvrlvs10);
    }

    public static float computeMargin(double factor) {
        return 0.35288012F;
    }
}
