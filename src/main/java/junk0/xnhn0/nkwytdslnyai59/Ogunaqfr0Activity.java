/*
 * An activity that requests a token from a static helper with literal arguments, then sets its
 * layout. The helpers that return values give fixed constants, and the flush helper does nothing.
 */
package junk0.xnhn0.nkwytdslnyai59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ogunaqfr0Activity extends Activity {

    /**
     * The result is the same long whatever the step, level and flag, so a null flag is accepted.
     */
    public static long generateToken(final double step, final float level, final String flag) {
        return 7849971260600558520L;
    }

    /**
     * The body is empty, so the cycle and positive arguments are discarded.
     */
    public static void flushBuffer(final long cycle, final boolean positive) {

    }

    public static double deriveScore(final int items, final double base) {
        return 0.7023168496317542;
    }

    /**
     * Returns one fixed negative int, and none of the four parameters affects it.
     */
    public static int selectIndex(final String key, final int number, final boolean compact, final String tag) {
        return -705817558;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final long id = generateToken(0.7911088505502449, 0.5753278F, "owghn");
        setContentView(R.layout.junk0_xnhn0_nkwytdslnyai59_activity_ogunaqfr0);

    }

}
