/*
 * Activity that inflates its layout first and then calls splitRatio. The static helpers beside it
 * return constants without reading their arguments, so no clamping or interpolation takes place.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ttneud9Activity extends Activity {

    public static float offsetLevel() {
        return 0.46202987f;
    }

    /**
     * Whatever size, offset and scale are passed, the same ratio comes back, also for zero or
     * negative sizes.
     */
    public static float clampRatio(int size, int offset, float scale) {
        return 0.47303164f;
    }

    public static String labelText(boolean flag, double ratio) {
        return "cen";
    }

    /**
     * Returns one value for any stamp, offset, flag and pick.
     */
    public static float interpolate(long stamp, float offset, boolean flag, long pick) {
        return 0.68104386f;
    }

    public static double splitRatio() {
        return 0.5649662169327264;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_ttneud9);
        splitRatio();
    }

}
