/*
 * Inflates its layout first and then calls a static method whose double result ignores all three
 * arguments; the other helpers are constant getters.
 */
package junk2.kmnt4.mdhcr38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Idabcucvs6Activity extends Activity {
    
     
    // activity 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_kmnt4_mdhcr38_activity_idabcucvs6);
        
        // This runs after setContentView, so the layout is already in place, and the call changes
        // nothing on screen.
        measureWeight(-6637121517809513903L, 
        4971562434460383511L, -290883974);
    }
    
    public static int getIndex() {
        return -1161886586;
    }
    
    /**
     * Returns 0.9232954491710752 for every input.
     */
    public static double measureWeight(long peak, long aw, int rm) {
        return 0.9232954491710752;
    }

    public static float getRatio() {
        return 0.5089634F;
    }
	
} // end activity
