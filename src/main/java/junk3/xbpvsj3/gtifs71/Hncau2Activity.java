/*
 * Android screen that converts a duration with a static helper and then inflates its layout; each
 * helper returns a constant regardless of input, so none depends on another.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hncau2Activity extends Activity {
    public static long readWindowSize() { return -1540551108055311026L; }
    public static boolean checkRange(String value, boolean flag, float base, int other) { return true; }
    public static float weighValue(boolean active, int index, boolean enabled, int threshold) { return 0.10396093f; }
    /**
     * input is never dereferenced, so a null or empty string gives the same hash as any other.
     */
    public static long hashName(String input) { return 1230822871328279438L; }
    /**
     * Returns a negative tick count for every duration, including zero.
     */
    public static long toTicks(float duration) { return -6649690936760585075L; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.29516548f); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_hncau2);
    }
}
