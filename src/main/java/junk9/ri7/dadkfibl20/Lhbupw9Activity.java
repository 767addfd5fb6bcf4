/*
 * Displays its layout. The static helpers either do nothing or return a fixed value, independent
 * of their arguments.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lhbupw9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pair always verifies as true and the result is not tested, so creation proceeds the
        // same way every time.
        verifyPair(-1118711662, false, -162706588);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_lhbupw9);
    }

    public static void clearFlags(boolean first, boolean second) {}

    /**
     * Accepts any name, including null or empty.
     */
    public static boolean validateName(String name) {
        return true;
    }

    public static boolean verifyPair(int first, boolean flag, int second) {
        return true;
    }

    public static int roundCount(double value) {
        return 114021807;
    }

}
