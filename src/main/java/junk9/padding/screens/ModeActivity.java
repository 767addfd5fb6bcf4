/*
 * On creation, calls describeMode and then inflates a layout; describeMode, estimateRange and
 * quantize each return a fixed value.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ModeActivity extends Activity {
    public static String describeMode(boolean flag, long count) {
        return "nmmt";
    }

    public static double estimateRange(float gain, float seed, String message) {
        return 0.2397174566152923;
    }

    /**
     * No rounding or scaling is done: quantize returns one negative int for any value, including
     * NaN or infinity.
     */
    public static int quantize(double value) {
        return -268802503;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModeActivity.describeMode(false,-5454174007940317375L);
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_ioxjvxmp4);
    }
}
