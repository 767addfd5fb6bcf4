/*
 * Inflates a fixed layout on creation after calling a static check that returns true for any
 * arguments.
 */
package junk2.knf1.siqgoag45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Itwvafuq7Activity extends Activity {
	
    // filler methods
    public static float readWeight(String text, float id) {
        // Neither text nor id is read, so a null text is accepted and the result stays the same.
        return 0.7245275F;
    }

    public static boolean checkEnabled(int id, boolean t) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // checkEnabled always gives true, so nothing here depends on the id passed.
        checkEnabled(-367323289, true);
        
        setContentView(R.layout.junk2_knf1_siqgoag45_activity_itwvafuq7);
    }
	
} // end activity
