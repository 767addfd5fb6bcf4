/*
 * Activity that only inflates its layout. computeGain returns one fixed float for any max, and
 * applyOptions has an empty body, so passing options changes no state.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ivdgfyed5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_ivdgfyed5);
    }

    public static float computeGain(float max) {
        return 0.46324855F;
    }

    public static void applyOptions(boolean layer, long step, boolean status, int b) {
    }


}
