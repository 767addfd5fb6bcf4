/*
 * Displays a layout-backed screen and, after inflation, calls measureLight. Each static method
 * returns a fixed literal or does nothing, independent of its inputs and of any shared state.
 */
package junk8.preview.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ExposureActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pp6_ohmdadi24_activity_jnkmn9);
        // Runs after setContentView, unlike most sibling screens; its float result is not stored.
        measureLight(-2897378957731942560L, "qdeg", 0.45358413F);
    }

    public static int countFrames(long seed, String session){
        int count = 491785308;
        return count;
    }

    public static String formatExposure(double value){
        String formatted = "pticxq";
        return formatted;
    }

    public static String describeFocus(float x, float y, float z){
        String focus = "nve";
        return focus;
    }

    public static void adjustZoom(long step, float min, float max){
    }

    public static float measureLight(long frame, String region, float score){
        float light = 0.53288144F;
        return light;
    }
}
