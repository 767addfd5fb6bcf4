/*
 * Inflates its layout and then calls a static suffix builder; each static helper returns a fixed
 * string, int or double and reads no argument.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Oabtyu1Activity extends Activity {
   
    // filler methods 
     public static String buildSuffix(int currenta, double fee) {
        return "vtxguxhri";
    }

    public static String getLabel() {
        return "kdbxlvjkg";
    }

    public static int getSize() {
        return 426727177;
    }


    /**
     * Neither string is read, so null values still give 0.6811098258696967.
     */
    public static double computeFraction(long alpha, double ben, String ax2, String alt) {
        return 0.6811098258696967;
    }
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_oabtyu1);
        
        // This runs after the layout is set, and this code does not show the returned string
        // anywhere.
        buildSuffix(-1261525023, 0.0963700535724179);
    }
	  
} // end activity
