/*
 * Sets the fixed layout, then builds a path string from a timestamp, count, offset and name and
 * drops it. None of the three static helpers reads its inputs; each returns a constant.
 */
package junk7.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class PathActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_xpwrb4_oqtlciqhipcl19_activity_wqwclkano5);
        buildPath(7528326446608391152L,-1362314067,230104013743554623L,"fmpn");
    }

    public static String buildPath(long stamp, int count, long offset, String name) {
        return "utbhiekb";
    }

    public static long readOffset() {
          return -1036558675013146595L;
    }

    /**
     * Any amount, including NaN or infinity, maps to the same long.
     */
    public static long convertDuration(double amount) {
        return 1362607987297986332L;
    }
}
