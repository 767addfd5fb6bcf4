/*
 * Activity that calls estimateDelay before inflating its layout. estimateDelay does not read its
 * string or nonce and returns the same double each time, and onCreate does not keep it.
 */
package junk3.leub7.pscirmbccmee79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vhjrmnayc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelay("hidinek", 7201040995440596945l);
        setContentView(R.layout.junk3_leub7_pscirmbccmee79_activity_vhjrmnayc0);
    }

    public static double estimateDelay(String hashed, long nonce) {
        double delay = 0.5654745830443614;
        
        return delay;
        }

}
