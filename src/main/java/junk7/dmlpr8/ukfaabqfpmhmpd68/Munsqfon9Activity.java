/*
 * Calls getDuration, discards its constant, then shows its layout.
 */
package junk7.dmlpr8.ukfaabqfpmhmpd68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Munsqfon9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk7_dmlpr8_ukfaabqfpmhmpd68_activity_munsqfon9);
    }

    /**
     * Returns one fixed long on each call; no clock is read.
     */
    public static long getDuration(){
        return 6540546536677716080L;
    }


}
