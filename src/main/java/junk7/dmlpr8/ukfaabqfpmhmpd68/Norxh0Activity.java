/*
 * Calls getExpiry before inflating its layout and discards the value. flushQueue does nothing and
 * the other helpers return constants, so the priority passed to getExpiry or isAllowed has no
 * effect.
 */
package junk7.dmlpr8.ukfaabqfpmhmpd68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Norxh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExpiry(true, 1679309129);
        setContentView(R.layout.junk7_dmlpr8_ukfaabqfpmhmpd68_activity_norxh0);
    }

    public static void flushQueue(){}

    public static long getExpiry(boolean flag,int priority){
        return -5333290613151511549L;
    }

    public static int getPriority(float factor,float value){
        return -634836207;
    }

    public static long lookupId(double threshold,String seed){
        return 2219147338486826008L;
    }

    /**
     * Returns true for every combination of flags and priority.
     */
    public static boolean isAllowed(boolean flag,boolean enabled,int priority){
        return true;
    }


}
