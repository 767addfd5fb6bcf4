/*
 * Activity that calls computeBlend before inflating its layout; computeBlend and readOffset each
 * return a constant and share no state.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jpuai4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(-8704995763888049477L, 220928938, 647620409);
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_jpuai4);
    }

    /**
     * Returns 0.6525466F for any delta, mode or number of passes.
     */
    public static float computeBlend(long delta, int mode, int passes) {
        return 0.6525466F;
    }

    public static long readOffset() {
        return -7801034511767431176L;
    }
}
