/*
 * Inflates a fixed layout on creation after one call to an empty static method with constant
 * arguments.
 */
package junk2.kmnt4.mdhcr38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lnjmpyi8Activity extends Activity {
	
   
    // filler methods
    public static void updateLimit(double str, float f) {
    }


    // activity 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
         // updateLimit has an empty body, so passing these two constants changes nothing.
         updateLimit(0.5830665937648419, 0.64500844F);
        
        setContentView(R.layout.junk2_kmnt4_mdhcr38_activity_lnjmpyi8);
    }
	
} // end activity
