/*
 * Shows a fixed layout on creation after calling one of its static helpers; each helper returns a
 * fixed mask, factor or label without reading its arguments.
 */
package junk2.knf1.siqgoag45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gimyntdg6Activity extends Activity {
	
    public static long computeMask(float str, long total, float gain) {
        return -4392684835291607836L;
    }


    public static float scaleFactor(float y, int a) {
        return 0.971045F;
    }

    /**
     * Returns the same short string for every combination of inputs.
     */
    public static String buildLabel(boolean peak, float gain, boolean weight) {
        return "cacq";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // scaleFactor gives 0.971045F here, as it does for any other y and a, so the layout is
        // unaffected.
        scaleFactor(0.9789545F, 1301556651);
        
        
        setContentView(R.layout.junk2_knf1_siqgoag45_activity_gimyntdg6);
    }
	
	
} // end activity
