/*
 * Inflates a fixed layout on creation after calling a static adjust helper; each helper returns a
 * constant and reads no argument.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qtfrt5Activity extends Activity {
 
   
    /**
     * Returns the same name for any n, including null.
     */
    public static String formatName(String n) {
        return "ctsjelnc";
    }

    public static float computeAdjust(float weight, int m, long salt) {
        return 0.31517696F;
    }


    public static int getMode() {
        return -741231329;
    }
    

    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // computeAdjust gives 0.31517696F here, whatever the weight, m and salt.
        computeAdjust(0.20011812F, 146376040, -6808889485911251419L);
        
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_qtfrt5);
    }
	
} // end activity
