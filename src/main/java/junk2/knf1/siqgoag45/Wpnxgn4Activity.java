/*
 * Inflates its layout first and then calls a static helper; every static helper here returns a
 * fixed boolean, float or string, whatever it is passed.
 */
package junk2.knf1.siqgoag45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wpnxgn4Activity extends Activity {
    
   
    // filler methods
    public static boolean isActive(boolean scale, float level) {
        return true;
    }

    /**
     * Neither string is read, so null strings are accepted and the result stays 0.12985778F.
     */
    public static float computeLevel(String mn, int k, float mx, String ex1) {
        return 0.12985778F;
    }

    public static String buildName(boolean gain, long manual) {
        return "sxjnaooeeu";
    }

    // activity 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_knf1_siqgoag45_activity_wpnxgn4);
        
        // This is called after setContentView, so the layout is already set, and the constant
        // result does not change it.
        computeLevel("wydblmb", 753156052, 0.6270573F, "xrxbs");
    }
	
} // end activity
