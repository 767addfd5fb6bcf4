/*
 * Inflates its layout and then calls a static getter whose float result does not depend on its
 * argument; the other helpers also return constants.
 */
package junk2.knf1.siqgoag45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Yiypsrj1Activity extends Activity {
   
    
    
    // filler methods
    public static float getFactor(double q) {
        return 0.6274139F;
    }

    public static int getPriority(boolean status, float st) {
        return 37128853;
    }

    /**
     * Returns the same tag string for any two floats.
     */
    public static String buildTag(float val, float name) {
        return "bsynad";
    }

    // activity 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_knf1_siqgoag45_activity_yiypsrj1);
        
            // This runs after the layout is set; getFactor gives 0.6274139F here, as it does for
            // any q.
            getFactor(0.9444141676335245);
        
    }
	
} // end activity
