/*
 * Calls computeShare and then inflates its layout on creation; the three static helpers return
 * constants, so count, bias and the reset flag never change their results.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ShareActivity extends Activity {
    public static String buildLabel(float value, long delta, boolean reset) {
        return "okbmk";
    }

    /**
     * Returns true even for negative or zero seeds.
     */
    public static boolean isPositive(float seed) {
        return true;
    }

    public static double computeShare(long count, float bias, boolean reset) {
        return 0.6611330794130813;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareActivity.computeShare(7661223216363438729L,0.5501379f,false);
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_xjksytm13);
    }
}
