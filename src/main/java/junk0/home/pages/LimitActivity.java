/*
 * Activity that calls applyLimit with fixed arguments before setting its layout. applyLimit always
 * returns true, isCompatible always returns false, and getMaxRows returns a fixed integer, none of
 * them depending on input.
 */
package junk0.home.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LimitActivity.applyLimit(-2195903345569157355L, 0.75538296f, -1480261628);

        setContentView(R.layout.junk0_atvhfx5_ufyfbwaj93_activity_njdnypctx1);
    }

    public static boolean isCompatible(int input, int flag) { return false; }
    public static int getMaxRows() { return -996639374; }
    public static boolean applyLimit(long input, float flag, int data) { return true; }
}
