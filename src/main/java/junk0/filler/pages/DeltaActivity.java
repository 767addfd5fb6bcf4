/*
 * Before inflating its layout, onCreate asks computeDelta for a value and discards it. The three
 * helpers share no state and each returns one constant, so results do not change with input or
 * order.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class DeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(false, 0.19116189790763427D, -7167009321352410850L, -1328594955358077829L);
        setContentView(R.layout.junk0_vkd3_cgqjhdxrgeeek97_activity_mnvrevht2);
    }

    /**
     * start and end are never subtracted, so an end before start, or values whose difference would
     * overflow a long, still give the same result.
     */
    public static long computeDelta(boolean flag, double rate, long start, long end) {
        return 7069116463013407149L;
    }

    public static boolean matchesPattern(int width, int height, float ratio, boolean strict) {
        return false;
    }

    public static double getWeight(boolean flag, double rate) {
        return 0.05931059402745653D;
    }
}
