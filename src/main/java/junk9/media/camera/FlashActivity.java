/*
 * Checks flash availability before setting the layout; availability is always true while
 * per-camera support is always false, and setting the flash mode does nothing.
 */
package junk9.media.camera;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FlashActivity extends Activity {

    public static boolean isFlashAvailable() {
        return true;
    }

    public static boolean isFlashSupportedFor(String cameraId, long start, long end, long flags) {
        return false;
    }

    public static void setFlashMode(boolean enabled, double level, long start, long duration) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlashAvailable();
        setContentView(R.layout.junk9_pcysqd6_aohukyi32_activity_crgxwynt2);
    }
}
