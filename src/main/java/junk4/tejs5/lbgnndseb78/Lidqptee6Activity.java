/*
 * Activity that calls computeLevel before inflating its layout. computeLevel and the other static
 * helpers each return a fixed constant without reading their arguments, so no result depends on
 * input.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lidqptee6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.20359749F);
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_lidqptee6);
    }

    public static int computeLevel(float weight) {
        return 1998089678;
    }

    public static float readRatio() {
        return 0.7540296F;
    }

    /**
     * A max of zero or less causes no division or error here.
     */
    public static float computeFactor(int max) {
        return 0.0816496F;
    }

    public static int computeOffset(boolean frame) {
        return -129232980;
    }


}
