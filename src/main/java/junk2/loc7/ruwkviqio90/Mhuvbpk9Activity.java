/*
 * Only inflates its layout on creation; its two static helpers return fixed longs, and onCreate
 * calls neither of them.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mhuvbpk9Activity extends Activity {
    /**
     * Returns the same long for any el, t, rnd and count; el may be null because it is not read.
     */
    public static long computeTotal(String el, long t, double rnd, long count) {
        return -5530183222212697220L;
    }

    public static long computeCounter(int speed, int last, float xy, int pt) {
        return -4797842660862421885L;
    }

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_mhuvbpk9);
    }
	
} // end activity
