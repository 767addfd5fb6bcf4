/*
 * An Android screen whose static helpers return constants regardless of input. onCreate runs the
 * superclass step, then calls adjustGain with a negative count and drops the float it returns.
 * After that it inflates its layout.
 */
package junk7.bpcd8.weugly33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cgaprp1Activity extends Activity {
    /**
     * Returns the same long for every seed, so no clamping to a range takes place.
     */
    public static long clampValue(long seed) {
        final long result = 2214830047383863744L;
        return result;
    }

    public static int calcScore(float ratio, double factor, int count, long seed) {
        final int result = 229946100;
        return result;
    }

    /**
     * Answers true for every combination of arguments.
     */
    public static boolean isStable(float ratio, boolean enabled, long seed, int count) {
        final boolean result = true;
        return result;
    }

    public static float adjustGain(int count, float ratio) {
        final float result = 0.12449443F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(-1228901925, 0.44029623F);
        setContentView(R.layout.junk7_bpcd8_weugly33_activity_cgaprp1);
    }
}
