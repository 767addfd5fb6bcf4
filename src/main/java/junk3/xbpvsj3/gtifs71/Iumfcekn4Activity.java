/*
 * Android screen that calls a seed-mixing helper before inflating its layout.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Iumfcekn4Activity extends Activity {
    /**
     * Ignores both doubles and returns one negative constant, so the result does not depend on
     * seed or base.
     */
    public static long mixSeed(double seed, double base) { return -8882479478288321695L; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.5337535994381599d, 0.21334056901711917d); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_iumfcekn4);
    }
}
