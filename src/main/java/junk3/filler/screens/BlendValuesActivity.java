/*
 * Sets a fixed layout in onCreate and then calls blendValues, whose constant result is discarded,
 * so the screen depends only on the layout resource.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BlendValuesActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_iaxvcd9);
        blendValues(0.525619F, 0.50264776F, "lxrddb", "vcnks");
    }

    /**
     * Returns 0.9373972F whatever the two floats and keys are; the keys are never read, so null
     * keys cause no exception.
     */
    public static float blendValues(float first, float second, String firstKey, String secondKey) {
        return 0.9373972F;
    }

    /**
     * Returns 0.9255432591724332 without reading sample, scale or stamp.
     */
    public static double scaleSample(double sample, float scale, long stamp) {
        return 0.9255432591724332;
    }
}
