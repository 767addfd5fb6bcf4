/*
 * Only inflates its layout on creation; its static helpers return fixed values, and onCreate calls
 * none of them.
 */
package junk2.knf1.siqgoag45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vychcsr3Activity extends Activity {
    

    // filler methods
    public static long computeSum(long yz, int m, float speed) {
        return 247072530993559109L;
    }

    /**
     * Returns false on every call and reads no state.
     */
    public static boolean isReady() {
        return false;
    }

    public static double getRate() {
        return 0.3670135712062156;
    }

    // activity 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated right after the superclass setup, with no other work in between.
        setContentView(R.layout.junk2_knf1_siqgoag45_activity_vychcsr3);
    }

} // end activity
