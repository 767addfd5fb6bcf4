/*
 * Camera screen that sets its layout, then computes a frame interval; the interval, default camera
 * id and exposure level are fixed constants, independent of fps, scale bounds, timestamp, camera
 * or mode.
 */
package junk9.media.camera;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CameraActivity extends Activity {

    public static long cameraFrameInterval(int fps, float minScale, float maxScale, long timestamp) {
        return -6604271390430401676L;
    }

    public static int cameraDefaultId() {
        return -134216737;
    }

    public static float cameraExposureLevel(int cameraId, String mode) {
        return 0.15989435f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pcysqd6_aohukyi32_activity_bxyhhw5);
        cameraFrameInterval(40993243, 0.84357995f, 0.5691712f, -7273913794665953543L);
    }
}
