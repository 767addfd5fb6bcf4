/*
 * An Android screen whose static helpers either do nothing or, for checkLimit, answer false every
 * time. onCreate inflates the layout first and only then calls applyState, whose empty body leaves
 * the view as it was set.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hddxj11Activity extends Activity {
    public static boolean checkLimit(boolean enabled, int count) {
        final boolean result = false;
        return result;
    }

    public static void applyState(boolean enabled) {
    }

    public static void logDuration(long seed, float ratio) {
    }

    /**
     * Accepts any values, a null label included, and does no work.
     */
    public static void sendReport(float ratio, double factor, int count, String label) {
    }

    public static void storeSample(float ratio, int count, String label, int limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_hddxj11);
        applyState(false);
    }
}
