/*
 * Starts by evaluating a token helper with fixed arguments, then shows its layout. All five static
 * helpers return hard-coded numbers and read none of their parameters, so results never vary
 * between calls or inputs.
 */
package junk6.jcbt6.nkrbiusennkq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fitlpc2Activity extends Activity {

    /**
     * The result is the same long for any inputs, including NaN or infinite doubles.
     */
    public static long computeToken(double firstValue, float ratio, double secondValue, long seed) {
        return 1336470392990994865L;
    }

    public static float measureWeight(float ratio, double value, long timestamp, int count) {
        return 0.61333096F;
    }

    public static long hashValue(float firstRatio, float secondRatio, String text, double value) {
        return 5990720932456896977L;
    }

    public static long nextId(boolean flag) {
        return 624945882684091811L;
    }

    public static long encodeStamp(boolean firstFlag, boolean secondFlag, float firstRatio, float secondRatio) {
        return -8997251704982512795L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.24698076367007282, 0.66075164F, 0.07911642255050033, 5102148865495665823L);

        setContentView(R.layout.junk6_jcbt6_nkrbiusennkq91_activity_fitlpc2);
    }
}
