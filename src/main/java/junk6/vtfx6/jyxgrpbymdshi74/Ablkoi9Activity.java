/*
 * An Android screen whose static helpers ignore their arguments and hand back fixed values.
 * onCreate runs the superclass step first and then sets the content view. It then calls
 * computeOffset and discards the long it returns, so what the screen shows depends only on its
 * layout.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ablkoi9Activity extends Activity {
    public static long computeOffset(double factor, long seed, String label) {
        final long result = -5305087634587255610L;
        return result;
    }

    public static int readFlag(int count, boolean enabled) {
        final int result = 1662150020;
        return result;
    }

    /**
     * Has an empty body, so calling it with any arguments, null strings included, has no effect.
     */
    public static void applyHeader(long seed, String label, boolean enabled, String extra) {
    }

    public static String formatLabel(long seed) {
        final String result = "wbp";
        return result;
    }

    public static long resolveKey(String label, long start, long end) {
        final long result = 343378883185702483L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_ablkoi9);
        computeOffset(0.40718025995437646, 5572290906175110908L, "aidpnkmv");
    }
}
