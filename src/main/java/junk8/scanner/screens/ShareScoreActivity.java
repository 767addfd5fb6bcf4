/*
 * Displays a layout-backed screen after calling computeShareScore; all five static helpers return
 * hard-coded literals, ignoring their arguments and sharing no state.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ShareScoreActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShareScore("cvrwpae", "iakjfgt", false, "jqaibya");
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_hyfqntrg7);
    }

    /**
     * Always returns false, while canShare always returns true; the two checks never consult each
     * other.
     */
    public static boolean isShareEnabled(){
        return false;
    }

    public static float computeShareScore(String label, String id, boolean cached, String path){
        float score = 0.13970435F;
        return score;
    }

    /**
     * Returns a negative limit for any loss value.
     */
    public static int getShareLimit(double loss){
        return -695577536;
    }

    public static boolean canShare(float latency, int normal, String color){
        boolean allowed = true;
        return allowed;
    }

    public static float computeShareRank(int strict, String mask, int frames, float speed){
        float rank = 0.1526472F;
        return rank;
    }
}
