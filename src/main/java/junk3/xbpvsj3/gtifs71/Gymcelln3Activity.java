/*
 * Android screen that calls a tag-building helper and then inflates its layout; the other static
 * helpers either return constants or do nothing, and none holds state.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gymcelln3Activity extends Activity {
    public static boolean isAllowed(boolean active) { return false; }
    public static float sampleLevel(boolean enabled, int sample) { return 0.7140578f; }
    /**
     * Empty body: no waiting happens, so delay, base and memory have no effect.
     */
    public static void applyDelay(long delay, float base, int memory) {}
    public static String buildTag(boolean flag, long base) { return "pgqr"; }
    /**
     * Returns the same mode string for any ratio, NaN included.
     */
    public static String describeMode(double ratio) { return "qwm"; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(false, 8752140060936098551L); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_gymcelln3);
    }
}
