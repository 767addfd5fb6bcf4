/*
 * Inflates its layout on creation after calling an empty static method with two constants; the
 * other static method is also empty.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hkxadb11Activity extends Activity {
    public static void resetState(long alpha, float hr) {
    }

    // filler methods
    public static void logEvent(float speed, long dist, String category) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        // resetState has an empty body, so this call resets no state.
        resetState(5824301024097606641L, 0.400643F);
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_hkxadb11);
    }
	
} // end activity
