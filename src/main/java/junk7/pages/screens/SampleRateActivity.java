/*
 * Sets a fixed layout and then calls a static helper that returns a constant double, discarding
 * the value; a second static helper returns a constant long for any input.
 */
package junk7.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SampleRateActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ugqcwo0_orerogcpnsrpdt5_activity_vcqmxu3);
        sampleRate();
    }

    public static double sampleRate() {
        return 0.3976486434389719;
    }

    /**
     * All four arguments are ignored, so the result never varies.
     */
    public static long mixTicks(long first, long second, int count, boolean flag) {
        return -3316923290517428085L;
    }
}
