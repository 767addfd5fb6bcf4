/*
 * Activity that calls measureWeight before inflating its layout; its five static helpers keep no
 * fields, so each returns a constant or does nothing whatever the order of the calls.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pcgfv10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(false, 0.36925775F, -7176414063738091488L, "whoxnxbix");
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_pcgfv10);
    }

    public static double measureWeight(boolean enabled, float scale, long offset, String tag) {
        return 0.9799261393052272;
    }

    public static String formatName(String value) {
        return "paumqdnfw";
    }

    /**
     * Empty body: any value, including NaN, is accepted and has no effect.
     */
    public static void resetCounter(double value) {}

    public static long computeChecksum(double weight, boolean enabled) {
        return -8642944303896379907L;
    }

    /**
     * Also empty, so the counts and the flag are not checked.
     */
    public static void updateIndex(int count, boolean enabled, int attempts) {}
}
