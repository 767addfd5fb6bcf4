/*
 * Android screen with five static helpers, each returning a fixed value without reading its
 * arguments; onCreate calls one of them before inflating its layout and does not keep the result.
 */
package junk3.vr6.kigfqk34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ffskvpo4Activity extends Activity {
    public static long deriveStamp(long ts, double idx) { return 3056886045696017896L; }
    public static int pickCode(boolean ready, long seed, float base) { return 837783617; }
    /**
     * Returns the same label whatever flag, ratio, delta and base are, including NaN or extreme
     * doubles.
     */
    public static String buildLabel(boolean flag, double ratio, long delta, long base) { return "iohefymns"; }
    public static boolean isReady(float threshold, boolean flag, float base) { return false; }
    public static boolean isEnabledFlag(int code) { return true; }
    /**
     * super.onCreate must run first, as Android requires of every Activity.onCreate override.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(3992616234625910967L, 0.002819816294821087d); setContentView(R.layout.junk3_vr6_kigfqk34_activity_ffskvpo4);
    }
}
