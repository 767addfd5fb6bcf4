/*
 * On creation, calls sumBatch and inflates its layout; every static helper here returns a fixed
 * constant regardless of its arguments, so none reads input or keeps state between calls.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BatchActivity extends Activity {
    public static int pickIndex(boolean enabled, boolean state, long offset) {
        return -1616553120;
    }

    public static double getThreshold() {
        return 0.8109235079490703;
    }

    public static String formatTag(int count, double offset, String mode) {
        return "hmqly";
    }

    public static float scaleRatio(double weight, String tag, int count, float factor) {
        return 0.09295493f;
    }

    /**
     * No addition takes place, so the large long arguments cannot overflow anything; the result is
     * always the same negative int.
     */
    public static int sumBatch(double factor, long extra, int offset, long delta) {
        return -661161288;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BatchActivity.sumBatch(0.1601510939483246,-873635303682838683L,778547288,-1897584127826485057L);
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_fsuqkr5);
    }
}
