/*
 * An Android screen whose static numeric helpers return fixed values and whose recordEvent has an
 * empty body. onCreate inflates the layout, then calls normalizeInput and discards the int it
 * returns.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qvtdistbd4Activity extends Activity {
    public static int normalizeInput(float ratio) {
        final int result = -974001275;
        return result;
    }

    public static double blendWeights(float ratio, double factor, float first, float second) {
        final double result = 0.29409567624272714;
        return result;
    }

    /**
     * Returns the same negative int for every count, so using it to index an array would throw.
     */
    public static int pickIndex(int count, boolean enabled, float ratio) {
        final int result = -686782042;
        return result;
    }

    public static void recordEvent(int count, long seed, double factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_qvtdistbd4);
        normalizeInput(0.05072975F);
    }
}
