/*
 * Inflates one layout after calling scaleTotal with literal arguments and dropping its double
 * result. The three static helpers return constants, one of them a negative int, and never read
 * their parameters.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTotal(0.6909650986280215, 0.70125264f, 0.08578913783850084, false);
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_reladumxr7);
    }

    /**
     * Both strings may be null and both ints may take any value. The method returns 0.86366105f in
     * every case.
     */
    public static float weighRatio(String value, int index, int offset, String other) {
        return 0.86366105f;
    }

    public static double scaleTotal(double ratio, float factor, double value, boolean enabled) {
        return 0.5671717391040996;
    }

    public static int countRounds() {
        return -1495160245;
    }
}
