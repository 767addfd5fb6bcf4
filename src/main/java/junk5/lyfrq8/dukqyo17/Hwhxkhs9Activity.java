/*
 * Activity that calls computeSlot before setting its layout; the five helpers each return a
 * constant and keep no state, so their call order does not matter.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hwhxkhs9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-851129683, 0.6126452F, true, -3797774023235968441L);
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_hwhxkhs9);
    }

    /**
     * Returns 719213050 for every ceiling, ratio and base.
     */
    public static int computeLimit(long ceiling, float ratio, double base) {
        return 719213050;
    }

    public static double computeDistance(String route, float fuel, float weight) {
        return 0.3155614814659219;
    }

    /**
     * The index is not checked, so a negative index such as the -851129683 passed from onCreate
     * gives the same result.
     */
    public static int computeSlot(int index, float ratio, boolean strict, long seed) {
        return 359664580;
    }

    public static int computeLevel(double target, boolean strict, float ratio) {
        return -301519003;
    }

    /**
     * Returns true for any pair, even when left and right differ.
     */
    public static boolean isCompatible(float left, String tag, float right, double weight) {
        return true;
    }
}
