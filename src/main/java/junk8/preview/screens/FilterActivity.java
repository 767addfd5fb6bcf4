/*
 * Displays a layout-backed screen; onCreate calls applyFilter before inflating the layout. Each
 * static helper returns a constant that ignores every parameter, and no fields are shared between
 * them.
 */
package junk8.preview.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FilterActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(0.317653F, "dtmn", 0.06623149561952335);
        setContentView(R.layout.junk8_pp6_ohmdadi24_activity_ptufvud8);
    }

    public static float getCropMargin(){
        float margin = 0.53030986F;
        return margin;
    }

    /**
     * Reports true even for a null zone or out-of-range crop and gamma values, since none of them
     * are read.
     */
    public static boolean applyFilter(float crop, String zone, double gamma){
        boolean applied = true;
        return applied;
    }

    public static float computeContrast(boolean enabled, int region, float glare, long seed){
        float contrast = 0.32444054F;
        return contrast;
    }

    public static float computeBrightness(float delta, boolean exposure, int noise){
        float brightness = 0.109007955F;
        return brightness;
    }
}
