/*
 * Inflates a fixed layout on creation after one call to a static method that returns a constant
 * long regardless of its arguments.
 */
package junk2.kmnt4.mdhcr38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vksppmcc7Activity extends Activity {
	

       // filler methods
    public static long computeToken(long step, boolean flag, boolean ok) {
        return -5412184169199824679L;
    }
	
	
    // activity 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // computeToken ignores both flags and the step, so this call has no effect on the layout
        // set next.
        computeToken(3503200429452257683L, true, true);
        setContentView(R.layout.junk2_kmnt4_mdhcr38_activity_vksppmcc7);
    }
	
} // end activity
