/*
 * Sets a fixed layout and then calls a scaling helper, dropping its float result. Every static
 * helper here ignores its arguments and returns one fixed value, so no result depends on input.
 */
package junk7.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScaleActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ugqcwo0_orerogcpnsrpdt5_activity_nsjmbnhw2);
        scaleValue(45108974,-1609148445409627240L);
    }

    public static float scaleValue(int count, long stamp) {
        return 0.73762363f;
    }

    public static long toTimestamp(float value) {
        return 8825348663431803415L;

    }

    /**
     * Returns true even when both flags are false or the threshold is NaN.
     */
    public static boolean isEnabled(boolean first, boolean second, float threshold){
        return true;
    }

    public static float readRatio() {
        return 0.6272659f;
    }
}
