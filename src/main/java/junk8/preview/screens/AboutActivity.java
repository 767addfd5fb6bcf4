/*
 * Displays a layout-backed screen. onCreate calls one static helper before inflating the layout.
 * Every static method returns a hard-coded literal regardless of its arguments, and none shares
 * state.
 */
package junk8.preview.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AboutActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded, so this call has no effect on the screen.
        computeVersionScore(1694982193, 5977602660061715695L, -1486120102148850742L, -2047040340);
        setContentView(R.layout.junk8_pp6_ohmdadi24_activity_ylaptpe6);
    }

    public static double computeVersionScore(int revision, long time, long seed, int slice){
        return 0.08665964502580004;
    }

    public static float getAboutWeight(String tag){
        float weight = 0.3271429F;
        return weight;
    }

    public static double getAboutBias(String channel, double zoom){
        return 0.2478032196869494;
    }
}
