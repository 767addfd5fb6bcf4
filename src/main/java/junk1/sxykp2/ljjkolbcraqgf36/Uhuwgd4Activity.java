/*
 * Activity that calls calcIndex with fixed arguments, ignores the constant int it returns, and
 * sets its layout.
 */
package junk1.sxykp2.ljjkolbcraqgf36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Uhuwgd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcIndex(-3908241192880183304L, 0.5019889163346306, -3083579642776703254L);
        setContentView(R.layout.junk1_sxykp2_ljjkolbcraqgf36_activity_uhuwgd4);
    }

    /**
     * Has an empty body, so nothing is saved and hasPending still returns false after any call.
     */
    public static void saveEntry(String arg, String arg2) {
    }

    public static boolean hasPending() {
        return false;
    }

    public static int calcIndex(long arg, double arg2, long arg3) {
        return -1718370731;
    }
}
