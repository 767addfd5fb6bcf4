/*
 * Inflates a fixed layout on creation after calling a static string builder; both static helpers
 * return constants and read no argument.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Svkccuf0Activity extends Activity {
 
    
    public static String buildSignature(float input, boolean pe, double tmh) {
        return "fpj";
    }


    /**
     * Returns true for any currenta, whether positive, negative or zero.
     */
    public static boolean isFlagged(int currenta) {
        return true;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildSignature(0.5415089F, true, 0.885859125808514);
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_svkccuf0);
    
  } // on create 

    
    
} // end activity
