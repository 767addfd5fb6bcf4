/*
 * Activity that calls applyConfig and then inflates its layout; applyConfig has an empty body, so
 * the values passed to it are not stored anywhere.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nxxnst5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.6559294F, true, 0.5176736883123867, 1339636660);
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_nxxnst5);
    }

    public static void applyConfig(float value, boolean toggle, double ratio, int count) {}

    /**
     * Returns 0.77460694F for any factor.
     */
    public static float scaleValue(float factor) {
        return 0.77460694F;
    }
}
