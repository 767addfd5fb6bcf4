/*
 * Asks whether to retry a capture before setting the layout; the ready, suffix and retry checks
 * are always false and the delay code is fixed, so a failed capture is never retried here.
 */
package junk9.media.camera;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CaptureActivity extends Activity {

    public static boolean isCaptureReady(float level, long start, long end) {
        return false;
    }

    public static boolean isCaptureSuffixValid(String suffix) {
        return false;
    }

    public static int captureDelayCode(boolean delayed, float seconds) {
        return -1492318842;
    }

    public static boolean shouldRetryCapture(boolean failed, float quality, long timestamp, int attempts) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing failed as true still yields false, since shouldRetryCapture returns false for
        // every input.
        shouldRetryCapture(true, 0.70085824f, -5014918296657405087L, 403221298);
        setContentView(R.layout.junk9_pcysqd6_aohukyi32_activity_lqxmsy0);
    }
}
