/*
 * Inflates a fixed layout on creation after calling a static scale helper; all five static helpers
 * return a constant double, long or int and read none of their arguments.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jwdlrtf13Activity extends Activity {
  
    
    // filler methods
    public static double computeScale(double scale, float b) {
        // Returns 0.6262987878787122 both for the arguments passed in onCreate and for any others.
        return 0.6262987878787122;
    }

    public static long computeSpanValue(int t, int id) {
        return -8696533494112553190L;
    }

    public static int getCountValue(boolean min, double mx) {
        return 268327088;
    }

    public static double computeMix(float id, int tot, boolean total, long scale) {
        return 0.6921630239530218;
    }

    /**
     * prefix may be null because it is never read.
     */
    public static double computeRatio(String prefix, double ds, int logS, int alpha) {
        return 0.8730164424637289;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The result does not feed into the setContentView call below.
        computeScale(0.4934662809412773, 0.19919062F);
        
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_jwdlrtf13);
    }
	
} // end activity
