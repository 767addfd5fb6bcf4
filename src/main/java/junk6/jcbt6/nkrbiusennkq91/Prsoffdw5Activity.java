/*
 * On creation calls a void reset helper with fixed flags and longs, then sets the layout. The
 * helpers keep no fields, so calling them in any order changes nothing.
 */
package junk6.jcbt6.nkrbiusennkq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Prsoffdw5Activity extends Activity {

    public static long packDuration(boolean flag, double value) {
        return -7695257665597153131L;
    }

    public static float readRatio(long timestamp, String firstText, boolean flag, String secondText) {
        return 0.20550984F;
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Has an empty body, so any arguments are accepted and no state is touched.
     */
    public static void resetState(boolean firstFlag, boolean secondFlag, long firstValue, long secondValue) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(true, true, 6247004158417908220L, 8075224909017611072L);

        setContentView(R.layout.junk6_jcbt6_nkrbiusennkq91_activity_prsoffdw5);
    }
}
