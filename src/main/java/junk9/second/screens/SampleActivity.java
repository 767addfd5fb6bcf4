/*
 * Screen that calls scoreSample before inflating its layout in onCreate. The static helpers keep
 * no state and return constants without reading any argument.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SampleActivity extends Activity {
    public static String titleFor(int amount, double name, double age) {
        return "nvxqpggjkp";
    }
    public static float scoreSample(float index, float entropy, String limit) {
        return 0.16159832F;
    }
    /**
     * Returns the same int for any timestamp, seed and size, including a zero or NaN size.
     */
    public static int pickSlot(long timestamp, float seed, float size) {
        return 2108165050;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(0.71483016F, 0.25226873F, "xbprutvytx");
        setContentView(R.layout.junk9_li3_mupipswtwde81_activity_fwuxlitdw8);
    }
}
