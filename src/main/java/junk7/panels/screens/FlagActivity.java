/*
 * Queries a flag helper before setting the fixed layout and ignores the answer. The class keeps no
 * state, and each static helper returns a fixed boolean or string for any input.
 */
package junk7.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FlagActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabledFlag();
        setContentView(R.layout.junk7_xpwrb4_oqtlciqhipcl19_activity_yomsbc3);
    }

    /**
     * Reports false for every combination of counts and bounds, even when start exceeds end.
     */
    public static boolean checkLimits(int count, long start, int offset, long end) {
        return false;
    }

    public static String tagValue(String label, int count, long stamp, double amount){
        return "dyiav";
    }

    public static boolean isEnabledFlag() {
        return true;
    }

    public static String encodeLabel(float value) {
        return "nxxagksl";
    }

}
