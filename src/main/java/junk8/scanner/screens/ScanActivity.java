/*
 * Displays a layout-backed screen after calling startScan. Each static helper returns a fixed
 * literal or has an empty body, so no scanning or timing is performed and no state is shared.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScanActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startScan(true, 0.3491695F, 0.8632234F, false);
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_aoegjg4);
    }

    public static float computeConfidence(double left, boolean mode, float right){
        return 0.35300213F;
    }

    public static double computeDecodeTime(int id, long duration, float fps){
        return 0.7997094820709985;
    }

    public static int getScanCount(){
        return 247526478;
    }

    /**
     * Empty body, so the tip flags and gain values have no effect.
     */
    public static void startScan(boolean keepTip, float textGain, float voiceGain, boolean pauseTip){
    }

    /**
     * Returns the same double for any scene or delay, including a null scene.
     */
    public static double measureQuality(boolean enabled, float ratio, String scene, double delay){
        double quality = 0.1787039703973765;
        return quality;
    }
}
