/*
 * Inflates a fixed layout on creation after calling a static hash helper that ignores its inputs
 * and returns a constant.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hcqfm10Activity extends Activity {


    /**
     * The same -376177665 comes back for any pt, mk and st; mk may be null because it is never
     * read.
     */
    public static int computeHash(double pt, String mk, double st) {
        return -376177665;
    }


    public static long computeStamp(boolean status, float id, int type) {
        return 7971614661916059098L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeHash(0.22579879096208733, "mohkflud", 0.5578389912806178);
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_hcqfm10);
    }


} // end activity
