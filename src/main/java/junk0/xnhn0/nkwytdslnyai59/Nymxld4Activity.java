/*
 * An activity that calls an empty counter reset before inflating its layout. Its validity check
 * reports false regardless of input.
 */
package junk0.xnhn0.nkwytdslnyai59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nymxld4Activity extends Activity {

    /**
     * Returns false for every multiplier, key and seed.
     */
    public static boolean isValid(final float multiplier, final String key, final int seed) {
        return false;
    }

    /**
     * The body is empty, so there are no counters for it to reset.
     */
    public static void resetCounters() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters();
        setContentView(R.layout.junk0_xnhn0_nkwytdslnyai59_activity_nymxld4);

    }

}
