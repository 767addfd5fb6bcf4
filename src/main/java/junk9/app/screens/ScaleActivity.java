/*
 * Reads a scale factor before setting the layout; the factor, offset index and mode check are
 * fixed values, so no timestamp, range, seed or mode changes them.
 */
package junk9.app.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScaleActivity extends Activity {

    public static boolean isEnabledForMode(double threshold, float weight, int mode) {
        return true;
    }

    public static int computeOffsetIndex(float start, double step, long seed, float end) {
        return -794768225;
    }

    public static float readScaleFactor(long timestamp) {
        return 0.8526179f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScaleFactor(-7095578258211210212L);
        setContentView(R.layout.junk9_mfa3_jcmml60_activity_bjkik0);
    }
}
