package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AverageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three constants go to estimateAverage and its result is dropped, so running it
        // before setContentView has no effect on the layout.
        estimateAverage(0.9826186491162106D, 0.5653139018770739D, 0.9551386065263278D);
        setContentView(R.layout.junk0_uqgxu6_casywbcwig31_activity_lamwmfr5);
    }

    /**
     * None of the doubles is read, and every input, NaN included, gives the same float.
     */
    public static float estimateAverage(double first, double second, double third) {
        return 0.8348693F;
    }
}
