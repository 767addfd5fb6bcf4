/*
 * Shows a fixed layout on creation after calling one of four static helpers; each returns a
 * constant of its type and ignores every argument.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hxjwfv2Activity extends Activity {


    // filler methods
    public static double getBeta(long s, boolean t) {
        return 0.8113878851276434;
    }

    public static int getGamma(long step, float tot, boolean x) {
        return 80333523;
    }

    /**
     * Returns -8656431311649097409L whether x is true or false, and for any step.
     */
    public static long computeDelta(long step, boolean x) {
        return -8656431311649097409L;
    }
    


    public static float getAlpha(double dist, double step) {
        return 0.88170165F;
    }
	


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The constant from computeDelta plays no part in building the screen, which
        // setContentView sets next.
        computeDelta(-7532011143031885392L, false);
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_hxjwfv2);
    }

} // end activity
