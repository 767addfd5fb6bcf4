/*
 * Activity that calls computeStamp with fixed arguments and then inflates its layout. computeStamp
 * returns one fixed long for any reset value and any range string, null included.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rxwqqbsn3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp("ugg", -1826133372);
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_rxwqqbsn3);
    }

    public static long computeStamp(String range, int reset) {
        return 5745101171449360774L;
    }


}
