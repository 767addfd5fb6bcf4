/*
 * Calls checkLimit with fixed values before inflating its layout on creation; each of the four
 * static helpers returns a constant whatever its arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LimitActivity extends Activity {
    public static float measureGain(boolean validate, double weight, String name) {
        return 0.42713165f;
    }

    /**
     * Returns false for every offset, flag and delta, so any check based on it always takes the
     * false branch.
     */
    public static boolean checkLimit(int offset, boolean enabled, long delta) {
        return false;
    }

    public static float getRate() {
        return 0.26619077f;
    }

    public static int countItems(String header, double ratio) {
        return 61627375;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LimitActivity.checkLimit(-1625759325,false,6171041919947979969L);
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_edxrg8);
    }
}
