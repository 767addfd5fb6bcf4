/*
 * Preview helpers draw and show nothing and return fixed numbers: the rotation angle ignores the
 * timestamp, and the zoom ratio ignores zoom, frame and clamp.
 */
package junk9.app.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class PreviewActivity extends Activity {

    public static void showPreviewOverlay(boolean visible, String title, int color, String message) {
    }

    public static float previewRotationAngle(long timestamp) {
        return 0.6316234f;
    }

    public static void drawPreviewFrame(float scale, long frameId, String label, String caption) {
    }

    public static double previewZoomRatio(double zoom, long frameId, boolean clamp) {
        return 0.12334427780619828;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clamping is requested, yet the returned ratio is the same fixed value either way and is
        // not kept.
        previewZoomRatio(0.356219661794435, -2903062331365846054L, true);
        setContentView(R.layout.junk9_mfa3_jcmml60_activity_xwpvft4);
    }
}
