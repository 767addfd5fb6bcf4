package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_gbild3);
    }

    /**
     * Returns the same value for every factor, including NaN or infinity.
     */
    public static double computeWeight(final float factor) { return 0.704860716824557D; }
}
