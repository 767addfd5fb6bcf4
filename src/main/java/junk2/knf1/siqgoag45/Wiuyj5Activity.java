/*
 * Only inflates its layout on creation; each of its three static helpers returns one constant, no
 * matter what arguments it receives.
 */
package junk2.knf1.siqgoag45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wiuyj5Activity extends Activity {
	
    
    // filler methods
    public static long computeSpan(String date, String date2, int x, float logQ) {
        // Neither the two date strings nor the numbers are read, so null or empty strings still
        // give 1717809025279424008L.
        return 1717809025279424008L;
    }

    public static double getWeight(boolean spin, boolean offset, boolean days, int tmh) {
        return 0.7551921697591857;
    }

    /**
     * Returns 1068572356 for any salt, days and id.
     */
    public static int computeCode(int salt, float days, String id) {
        return 1068572356;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_knf1_siqgoag45_activity_wiuyj5);
    }
    
} // end activity
