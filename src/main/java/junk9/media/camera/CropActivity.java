/*
 * Crop screen that builds a crop label before setting its layout; aspect ratio, label and preset
 * name are fixed, so locking the ratio or changing width, height, preset or index has no effect.
 */
package junk9.media.camera;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CropActivity extends Activity {

    public static float cropAspectRatio(float ratio, boolean locked) {
        return 0.9817284f;
    }

    public static String cropLabelText(float ratio, long timestamp, double scale) {
        return "vccbvgyeh";
    }

    public static String cropPresetName(float width, float height, String preset, int index) {
        return "hybkrbof";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropLabelText(0.9345539f, 7427093864032088657L, 0.027668779516664466);
        setContentView(R.layout.junk9_pcysqd6_aohukyi32_activity_umhice4);
    }
}
