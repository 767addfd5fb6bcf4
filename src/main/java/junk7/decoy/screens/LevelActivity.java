/*
 * Inflates one layout in onCreate. Before that it calls sampleLevel and drops the result. Each of
 * the three static helpers returns a constant and touches no fields.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel();
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_auqofml8);
    }

    public static float fetchGain() {
        return 0.60137254f;
    }

    /**
     * All three arguments are ignored. Any value, including zero or a negative shift, gives the
     * same label.
     */
    public static String formatLabel(double value, long offset, int shift) {
        return "winuwjct";
    }

    public static float sampleLevel() {
        return 0.868756f;
    }
}
