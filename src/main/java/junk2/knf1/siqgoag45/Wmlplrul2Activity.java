/*
 * Inflates a fixed layout on creation after reading a constant score from a static getter.
 */
package junk2.knf1.siqgoag45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wmlplrul2Activity extends Activity {
	
    public static float getScore() {
        return 0.53472245F;
    }
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // getScore returns 0.53472245F every time and changes no state.
        getScore();
    
        setContentView(R.layout.junk2_knf1_siqgoag45_activity_wmlplrul2);
    }
	
} // end activity
