/*
 * Calls computeLevel and then inflates its layout when the screen is created; computeLevel returns
 * the same float for any code, token or seed, and resetState has an empty body.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LevelActivity extends Activity {
    public static void resetState() {
    }

    public static float computeLevel(int code, long token, double seed) {
        return 0.22886044f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LevelActivity.computeLevel(-852219866,4629760993127668648L,0.35146056741438625);
        setContentView(R.layout.junk9_pns3_gxxfjqggbnegaw25_activity_wvoaxb2);
    }
}
