/*
 * Activity that calls fractionFor before inflating its layout. Its static helpers either return
 * constants unrelated to their arguments or, like updateMetrics, have an empty body.
 */
package junk8.gkb4.qnhruedn70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lofckchub2Activity extends Activity {

    public static double fractionFor(boolean flag) {
        return 0.6031574513650736;
    }

    /**
     * Gives the same threshold for every mode and stamp, including negative ones.
     */
    public static float thresholdFor(int mode, long stamp) {
        return 0.385132f;
    }

    public static void updateMetrics(float ratio, long stamp, double weight, double score) {
    }

    public static boolean isStrict() {
        return true;
    }

    /**
     * Returns one fixed prefix for any size and ratio.
     */
    public static String prefixFor(int size, float ratio) {
        return "tcfwyqgwhp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fractionFor(false);
        setContentView(R.layout.junk8_gkb4_qnhruedn70_activity_lofckchub2);
    }

}
