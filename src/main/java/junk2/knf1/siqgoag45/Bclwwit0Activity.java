/*
 * Inflates a fixed layout on creation after calling a static method that returns a constant int
 * for any inputs.
 */
package junk2.knf1.siqgoag45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bclwwit0Activity extends Activity {

     /**
      * None of mn, scale or shift is read, so computeBucket(0f, 0.0, 0.0) gives -324877373, just
      * as the call below does.
      */
     public static int computeBucket(float mn, double scale, double shift) {
        return -324877373;
    }
    
    // activity 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeBucket(0.5627078F, 0.3780115552075253, 0.5530508416679427);
        
        setContentView(R.layout.junk2_knf1_siqgoag45_activity_bclwwit0);
    }

} // end activity
