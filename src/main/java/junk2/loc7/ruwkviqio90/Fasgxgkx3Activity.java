/*
 * Shows a fixed layout on creation after calling a static range check; each static helper returns
 * a fixed int, boolean or string and reads no argument.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fasgxgkx3Activity extends Activity {
    public static int getLimit() {
        return 2067202467;
    }

    /**
     * Returns false for every input, including a null ds.
     */
    public static boolean isMatch(String ds, long speed, float min) {
        return false;
    }
    
   
    public static String buildPrefix(int currenta, String text, int alpha, long prf) {
        return "yrtmf";
    }

    /**
     * Returns true even for a negative thr, as in the call in onCreate.
     */
    public static boolean checkRange(float min, int thr) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkRange(0.08217698F, -670675979);
        
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_fasgxgkx3);
    }
	
} // end activity
