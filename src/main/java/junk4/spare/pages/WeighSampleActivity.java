/*
 * onCreate passes literal arguments to weighSample, drops its result and then sets a fixed layout;
 * the five static helpers return constants, read no arguments and share no state.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WeighSampleActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        weighSample(0.2891857F, false, -1836238623, 0.34414473533656353);
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_fvrtxx2);
    }

    /**
     * Returns 0.1270982261633875 without subtracting second from first.
     */
    public static double computeDelta(float first, String name, float second) {
        return 0.1270982261633875;
    }

    /**
     * Returns -1880307109 for any start and step, including a zero step, and whether or not
     * inclusive is set.
     */
    public static int countSteps(int start, double step, boolean inclusive) {
        return -1880307109;
    }

    /**
     * Returns 0.2681080721796145 on every call.
     */
    public static double readOffsetRatio() {
        return 0.2681080721796145;
    }

    /**
     * Returns 0.27859437F; count is never used as a divisor, so zero or negative counts cause no
     * error.
     */
    public static float weighSample(float sample, boolean normalized, int count, double weight) {
        return 0.27859437F;
    }

    /**
     * Returns 0.5658548F on every call.
     */
    public static float readGain() {
        return 0.5658548F;
    }
}
