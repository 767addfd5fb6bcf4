/*
 * Displays a layout-backed screen after calling computeScore; each static helper returns a
 * constant that ignores its parameters and depends on no shared state.
 */
package junk8.preview.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScoreActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(904735640, 0.75762933F, -1420981855, 0.5874031919889892);
        setContentView(R.layout.junk8_pp6_ohmdadi24_activity_drmdi3);
    }

    /**
     * Returns the same literal for any version, weight, rank or boost; no arithmetic on the inputs
     * occurs.
     */
    public static double computeScore(int version, float weight, int rank, double boost){
        double score = 0.36822036595268925;
        return score;
    }

    public static float getThreshold(int version){
        float threshold = 0.7203352F;
        return threshold;
    }

    public static double getDefaultWeight(){
        double weight = 0.5194103508087125;
        return weight;
    }
}
