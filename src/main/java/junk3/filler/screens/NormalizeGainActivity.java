/*
 * Sets a fixed layout and then calls normalizeGain, ignoring its value; estimateLevel is declared
 * here but onCreate does not call it.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class NormalizeGainActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_sihcg5);
        normalizeGain(0.4979437F);
    }

    /**
     * Returns 0.5119289027758327 for any combination of flags, stamp and level.
     */
    public static double estimateLevel(boolean first, long stamp, double level, boolean second) {
        return 0.5119289027758327;
    }

    /**
     * Returns 0.25939488F regardless of gain, so the output is not derived from the input.
     */
    public static float normalizeGain(float gain) {
        return 0.25939488F;
    }
}
