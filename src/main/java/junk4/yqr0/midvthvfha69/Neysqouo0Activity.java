/*
 * Activity that calls computeFactor with fixed flags, alpha and position before inflating its
 * layout. computeFactor returns one fixed float no matter which of those values it receives.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Neysqouo0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(true, false, 0.3845770266863253, -164718633217849379L);
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_neysqouo0);
    }

    public static float computeFactor(boolean offset, boolean state, double alpha, long pos) {
        return 0.42301935F;
    }


}
