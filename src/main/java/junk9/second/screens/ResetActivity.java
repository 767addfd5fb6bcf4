/*
 * Screen whose onCreate calls reset and then inflates its layout. The static helpers share no
 * state, and each value-returning one gives a fixed result regardless of input.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ResetActivity extends Activity {
    public static float baselineRate() {
        return 0.8681972F;
    }
    public static double projectRange(int balance, float interest, long time, String name) {
        return 0.97783311791466;
    }
    public static float weighValue(long version, String name) {
        return 0.8747798F;
    }
    /**
     * Has an empty body, so running it before setContentView changes nothing.
     */
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk9_li3_mupipswtwde81_activity_hgnwn5);
    }
}
