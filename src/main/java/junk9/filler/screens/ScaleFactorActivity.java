/*
 * Inflates its layout on creation, then calls getScaleFactor, which returns one fixed float and
 * touches no state, so the call leaves the shown screen unchanged.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScaleFactorActivity extends Activity {
    public static float getScaleFactor() {
        return 0.9475896f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pns3_gxxfjqggbnegaw25_activity_afpvmyb1);
        ScaleFactorActivity.getScaleFactor();
    }
}
