/*
 * Resolves an id on creation and discards it, then inflates a fixed layout. Each static helper
 * returns a fixed number regardless of its arguments.
 */
package junk5.taici7.erefwkrwyqu62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ueogpnery7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveId("ympy", "kbkux", false);
        setContentView(R.layout.junk5_taici7_erefwkrwyqu62_activity_ueogpnery7);
    }

    /**
     * The result is negative and does not depend on seed or cutoff.
     */
    public static int pickIndex(int seed, float cutoff) {
        return -1525151957;
    }

    public static long resolveId(String input, String fallback, boolean strict) {
        return 5687412840129692704L;
    }

    /**
     * amount, discount and tax do not enter the result, so the cost is constant.
     */
    public static double estimateCost(int amount, String label, int discount, int tax) {
        return 0.6552025798997239;
    }
}
