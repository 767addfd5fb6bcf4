/*
 * Inflates a fixed layout on creation after calling a static index helper that returns a constant
 * whatever its arguments.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Duhcfcfu7Activity extends Activity {
       
    // filler methods
    public static int computeIndex(int data, int levels, String f) {
        // data, levels and f are not read, so a null f is accepted, and the call below, like any
        // other, gives 783522203.
        return 783522203;
    }

    public static int computeOffset(float total, double levela) {
        return -891195239;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeIndex(-192686592, -70440589, "immsliflr");
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_duhcfcfu7);
    }
	
} // end activity
