/*
 * Sets a layout on creation, then calls a static weight blender. The class has four static helpers
 * without shared fields: isReady always reports false, logEvent does nothing, and blendWeight and
 * sampleValue return fixed constants.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_bonlxtcf1);
        blendWeight("xharabyr", "vgroqa", 0.11008006f);
    }

    public static boolean isReady() {
        return false;
    }
    public static float blendWeight(String primary, String secondary, float ratio) {
        return 0.62231106f;
    }
    public static void logEvent(int id, long stamp) {

    }
    public static double sampleValue(String label, float scale, double bias, boolean skip) {
        return 0.5638891342705837;
    }
}
