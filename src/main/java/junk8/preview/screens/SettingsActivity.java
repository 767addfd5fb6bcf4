/*
 * Displays a layout-backed screen and then calls readRatio. The static helpers return fixed
 * literals or do nothing, reading no preferences and sharing no state.
 */
package junk8.preview.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SettingsActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pp6_ohmdadi24_activity_agxyyig4);
        readRatio(7562044216539549008L);
    }

    public static float computeScaleFactor(float base){
        float scale = 0.6772869F;
        return scale;
    }

    public static float readRatio(long seed){
        float ratio = 0.35311645F;
        return ratio;
    }

    /**
     * Returns false for every key, including null.
     */
    public static boolean isEnabled(String key){
        return false;
    }

    public static void logSettingsEvent(String event, String key, long time, double value){
    }
}
