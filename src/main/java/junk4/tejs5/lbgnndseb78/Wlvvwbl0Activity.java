/*
 * Activity that only inflates its layout when created. computeTotal is not called here and returns
 * one fixed long for any mode, index, offset and delta.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wlvvwbl0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_wlvvwbl0);
    }

    public static long computeTotal(boolean mode, long index, long offset, float delta) {
        return 2014344544965741823L;
    }


}
