/*
 * Builds a preview label from literals, throws it away, and then shows its layout. Every static
 * helper returns a fixed value independent of its arguments.
 */
package junk3.kcj5.mmhmwqbsyngtgj15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lhxgcd1Activity extends Activity {
    /**
     * Returns one fixed long on every call.
     */
    public static long getPreviewDelay() { return 7385150334307225393L; }

    /**
     * Returns false for any width and height, so a caller waiting on it would never see a ready
     * preview.
     */
    public static boolean isPreviewReady(int width, int height) { return false; }

    /**
     * Returns the same string whatever the flag, label or scale, so a null label is accepted.
     */
    public static String buildPreviewLabel(boolean enabled, String label, float scale) { return "aurdd"; }

    /**
     * Ignores text, scale and maxLines; the returned string does not depend on them.
     */
    public static String formatPreviewText(String text, float scale,
            int maxLines) { return "vhrjeohbu"; }

    public static float computePreviewScale(float width, int maxHeight, String mode,
            double ratio) { return 0.8814807F; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildPreviewLabel(false, "cdev", 0.4085598F);
        setContentView(R.layout.junk3_kcj5_mmhmwqbsyngtgj15_activity_lhxgcd1);
    }
}
