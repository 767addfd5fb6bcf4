/*
 * Inflates its layout, then passes a constant to adjustTimeout and ignores the answer. All five
 * helpers are static, keep no state and return constants, so results never depend on arguments or
 * call order.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uqgxu6_casywbcwig31_activity_ghwcickfp1);
        adjustTimeout(-8261664251153950501L);
    }

    /**
     * The timeout argument is never read, so a negative, zero or Long.MIN_VALUE input still
     * returns the same value and no arithmetic can overflow.
     */
    public static long adjustTimeout(long timeout) {
        return -4364477104988326677L;
    }

    public static float getRatio() {
        return 0.9716188F;
    }

    public static String describeId(long id) {
        return "tgxm";
    }

    public static float computeWeight(float base, double factor) {
        return 0.9886526F;
    }

    public static long getDefaultDelay() {
        return -2313723350709675664L;
    }
}
