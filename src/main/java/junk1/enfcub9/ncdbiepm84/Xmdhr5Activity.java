/*
 * Activity that calls hashLabel with a fixed string and numbers, drops its long result, and
 * inflates its layout. Every helper ignores its arguments and returns a constant, except
 * recordLabel, which returns nothing.
 */
package junk1.enfcub9.ncdbiepm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xmdhr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("vyvcnli", 0.9599788634269195, false);
        setContentView(R.layout.junk1_enfcub9_ncdbiepm84_activity_xmdhr5);
    }

    public static int countItems(long arg, boolean arg2, double arg3) {
        return -1476326546;
    }

    public static void recordLabel(String arg) {
    }

    public static double readFactor() {
        return 0.61835546242465;
    }

    /**
     * The result is the same constant for any label, so it does not vary with the input string.
     */
    public static long hashLabel(String arg, double arg2, boolean arg3) {
        return 6064871416795795570L;
    }

    public static long lookupTag(String arg, boolean arg2) {
        return 7463504623360260641L;
    }
}
