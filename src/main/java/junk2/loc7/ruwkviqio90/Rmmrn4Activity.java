/*
 * Inflates a fixed layout on creation after calling a static method that returns the same long for
 * any float and int.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rmmrn4Activity extends Activity {
	
    
    
    public static long computeSeed(float str, int hp) {
        return -8344734577724969545L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The returned seed is not passed on, so the layout set next does not depend on it.
        computeSeed(0.3834198F, -773499945);
        
        
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_rmmrn4);
    }
	
} // end activity
