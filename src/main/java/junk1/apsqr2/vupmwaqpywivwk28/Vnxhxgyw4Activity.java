/*
 * An activity that calls a window reset with literal arguments before setting its layout. The
 * reset helper has an empty body, and the other helpers return constants that no input changes.
 */
package junk1.apsqr2.vupmwaqpywivwk28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vnxhxgyw4Activity extends Activity {

    /**
     * The body is empty, so the step, threshold, id and value passed from onCreate have no effect.
     */
    public static void resetWindow(final double step, final float threshold, final long id, final int value) {

    }

    /**
     * Returns the same int for any weight and offset.
     */
    public static int countBatches(final double weight, final long offset) {
        return 1789639791;
    }

    public static float sampleLevel(final double level) {
        return 0.98192966F;
    }

    /**
     * The negative flag, cost and value are never read, so a null value still yields the same
     * float.
     */
    public static float rateInput(final boolean negative, final int cost, final String value) {
        return 0.14906609F;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The superclass onCreate must run first, because the platform throws if an activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        resetWindow(0.579734158884974, 0.72548413F, -894256677843407189L, -1233651799);
        setContentView(R.layout.junk1_apsqr2_vupmwaqpywivwk28_activity_vnxhxgyw4);

    }

}
