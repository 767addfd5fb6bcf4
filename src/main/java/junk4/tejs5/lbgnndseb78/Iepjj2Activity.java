/*
 * Activity that calls readTimestamp before inflating its layout. readTimestamp returns a fixed
 * long rather than reading any clock, and computeRate returns one fixed double for any arguments.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Iepjj2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_iepjj2);
    }

    public static long readTimestamp() {
        return -2587592590597450429L;
    }

    public static double computeRate(double yaw, long extra, float max, float steps) {
        return 0.21911833930247893;
    }


}
