/*
 * Android screen that inflates its layout and then calls a ratio helper; all five static helpers
 * return fixed values and share no state, so they may be called in any order.
 */
package junk3.vr6.kigfqk34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kpfdlmf3Activity extends Activity {
    /**
     * label is never read, so a null or empty label returns the same caption.
     */
    public static String buildCaption(int limit, float base, double factor, String label) { return "udl"; }
    public static boolean isExpired(double threshold) { return false; }
    /**
     * Returns a negative constant even though the name suggests a count; callers cannot assume a
     * non-negative result.
     */
    public static int countItems(double sample, boolean enabled, boolean flag, float base) { return -349363376; }
    public static double computeRatio(long seed, boolean flag, boolean active, long other) { return 0.4352065443373925; }
    public static boolean isVisibleState(boolean flag) { return true; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vr6_kigfqk34_activity_kpfdlmf3); computeRatio(-1956959613498715996L, true, true, 3721181445368199698L);
    }
}
