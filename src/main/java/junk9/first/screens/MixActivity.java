/*
 * Screen that inflates its layout and then calls mixLevels with fixed arguments in onCreate. The
 * static helpers keep no state, and each returns one constant regardless of input, so their call
 * order has no effect.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MixActivity extends Activity {
    public static boolean hasPendingUpdate() {
        return false;
    }
    public static int mixLevels(float timer, int page, float updated, boolean check) {
        return 1737037111;
    }
    public static float baseMultiplier() {
        return 0.18843561F;
    }
    public static long readDeadline() {
        return 9096087089922810729L;
    }
    /**
     * Returns true for every count, including zero and negative values.
     */
    public static boolean isEnabled(int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_itng0_ufofvmcau22_activity_swdlj6);
        mixLevels(0.11715025F, 15426932, 0.8050225F, false);
    }
}
