/*
 * On creation, queries isEnabled, which always returns true, then inflates its layout;
 * applyOptions has an empty body, so a null mode or any threshold is accepted without effect.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OptionsActivity extends Activity {
    public static boolean isEnabled() {
        return true;
    }

    public static void applyOptions(double factor, String mode, float threshold) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OptionsActivity.isEnabled();
        setContentView(R.layout.junk9_pns3_gxxfjqggbnegaw25_activity_mlxalson5);
    }
}
