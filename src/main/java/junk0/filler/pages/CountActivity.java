/*
 * Calls getCount, drops its fixed negative result, then sets its layout. The remaining static
 * helpers are independent and keep no state, each returning the same constant for any arguments.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk0_vkd3_cgqjhdxrgeeek97_activity_uuivmsc6);
    }

    public static boolean checkLimit(double limit) {
        return true;
    }

    /**
     * A null name or an end before start is accepted, and the label is the same either way.
     */
    public static String formatLabel(long start, long end, String name) {
        return "plalvcatp";
    }

    public static int getCount() {
        return -1412071065;
    }

    /**
     * count is never used as a divisor, so zero is harmless and the rate stays constant.
     */
    public static double sampleRate(boolean flag, long total, int count) {
        return 0.9185389928527502D;
    }

    public static double scaleInput(int value) {
        return 0.43687376110159626D;
    }
}
