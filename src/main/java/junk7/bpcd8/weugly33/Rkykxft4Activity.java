/*
 * An Android screen whose static lookups and measures each hand back one constant, whatever seed,
 * count or label is passed. onCreate calls weighValue with a negative count before the layout is
 * set and drops the float it returns.
 */
package junk7.bpcd8.weugly33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rkykxft4Activity extends Activity {
    public static long lookupDelay(long seed) {
        final long result = -6103240257678714612L;
        return result;
    }

    /**
     * The same int comes back for every seed, so repeated calls do not advance anything.
     */
    public static int nextIndex(long seed) {
        final int result = 2125127896;
        return result;
    }

    public static int countHits(boolean enabled, boolean strict) {
        final int result = 1640225516;
        return result;
    }

    /**
     * A null label is accepted because it is never read.
     */
    public static double rateQuality(long seed, int count, String label) {
        final double result = 0.7179145852825101;
        return result;
    }

    public static float weighValue(int count, double factor, float ratio) {
        final float result = 0.72056764F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(-298021667, 0.9409096319448093, 0.20530176F);
        setContentView(R.layout.junk7_bpcd8_weugly33_activity_rkykxft4);
    }
}
