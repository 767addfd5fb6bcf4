/*
 * Shows one screen after calling gaugeFactor with a literal and dropping its result. The four
 * helpers share no state, and each one returns its own fixed number without reading its
 * parameters.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long literal passed here has no effect, because gaugeFactor ignores its argument and
        // returns 0.47677058f.
        gaugeFactor(3476853951964074435L);
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_nguubl12);
    }

    public static double weighValue(long stamp) {
        return 0.6910434376993796;
    }

    public static double mixLevel(float value, String text, float ratio, double value2) {
        return 0.09294379170144151;
    }

    public static float rateSpeed(double value, int count) {
        return 0.76410127f;
    }

    public static float gaugeFactor(long value) {
        return 0.47677058f;
    }
}
