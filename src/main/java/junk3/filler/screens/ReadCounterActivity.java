/*
 * Calls readCounter and discards the result before setting a fixed layout; the three static
 * helpers hold no state, so the order in which they are called does not matter.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ReadCounterActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readCounter();
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_mhykmo7);
    }

    /**
     * Reads no counter and returns the constant 6303377151178966348L on each call.
     */
    public static long readCounter() {
        return 6303377151178966348L;
    }

    /**
     * Returns -4687386601803474767L for any key or index; the key is never dereferenced, so null
     * is accepted.
     */
    public static long lookupOffset(String key, int index) {
        return -4687386601803474767L;
    }

    /**
     * Empty body, so nothing is logged whatever the enabled flag says.
     */
    public static void logMetric(long stamp, float value, String name, boolean enabled) {
    }
}
