/*
 * An activity that sets its layout and then asks a static helper for a cost estimate, passing four
 * literal numbers. Helpers with a return type give constants, and the void ones have empty bodies.
 */
package junk0.xnhn0.nkwytdslnyai59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Enbqyu5Activity extends Activity {

    /**
     * Does nothing with either bound or with the swap flag, so calling it has no effect.
     */
    public static void applyLimits(final double lower, final double upper, final boolean swap) {

    }

    public static int countSteps(final float multiplier) {
        return 1086798773;
    }

    /**
     * Returns one fixed double. Because no arithmetic is done on seed, value, delta or cycle, the
     * large literals passed in onCreate cannot overflow.
     */
    public static double estimateCost(final int seed, final int value, final int delta, final long cycle) {
        return 0.1935426225432324;
    }

    /**
     * The body is empty, so neither the message nor the success flag is used.
     */
    public static void sendAlert(final String message, final boolean success) {

    }

    public static String describeState(final double peak, final boolean threshold, final long value) {
        return "rymq";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xnhn0_nkwytdslnyai59_activity_enbqyu5);

        final double value = estimateCost(923879300, -268307498, 1843249297, 861701236999071235L);

    }

}
