/*
 * A screen that inflates one fixed layout, with static helpers that either return constants or do
 * nothing; onCreate calls isReady before setting the layout.
 */
package junk8.fhxwmq4.ckxhwpqt26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bvmfmgjju5Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_fhxwmq4_ckxhwpqt26_activity_bvmfmgjju5);
    }

    public static void recordPair(String left, String right) {
    }

    /**
     * Returns the same constant for any base, zero or NaN included.
     */
    public static float scaleFactor(float base) {
        return 0.8212132f;
    }

    public static long hashInputs(String text, double ratio, float scale, boolean enabled) {
        return 3570260893103331778L;
    }

}
