/*
 * Android screen that inflates its layout and only afterwards calls a title helper; every static
 * helper here returns a constant and ignores its arguments.
 */
package junk3.vr6.kigfqk34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Habsa2Activity extends Activity {
    public static double estimateRate(float size, double extra, double base, String tag) { return 0.535261629312182; }
    /**
     * Never dereferences sample, so a null sample still yields the same weight.
     */
    public static double measureWeight(String sample, int salt) { return 0.768512372046059; }
    public static float scaleRatio(int offset, boolean active, long ts) { return 0.55080056f; }
    public static String formatTitle(float ratio, boolean flag) { return "phvgyeig"; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title built after setContentView is not applied to any view, so this order does not
        // change what is displayed.
        setContentView(R.layout.junk3_vr6_kigfqk34_activity_habsa2); formatTitle(0.9650223f, false);
    }
}
