/*
 * Displays its layout. Each static helper returns a fixed value whatever it is given, and none
 * shares state with another.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hrkrjvrha12Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cost is computed before the layout is set and is then discarded.
        estimateCost(0.1699704F, 0.7168005107594123, 0.113783956F, false);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_hrkrjvrha12);
    }

    public static double estimateCost(float first, double amount, float second, boolean flag) {
        return 0.3349844938349881;
    }

    /**
     * The three stamps are not added, so no long overflow can occur whatever is passed.
     */
    public static long sumStamps(long first, long second, long third) {
        return 912482408445489435L;
    }

    public static int pickIndex(boolean flag, int index) {
        return 1615968404;
    }

    public static long blendStamp(long stamp, float first, float second) {
        return -1793684132237940908L;
    }

    public static int fetchTotal() {
        return 1175778830;
    }

}
