/*
 * Activity that calls epochBase before inflating its layout. Its static helpers return constants,
 * and isInRange reports false for every start, end and stamp.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Obceccrn5Activity extends Activity {

    public static boolean isInRange(long start, long end, long stamp) {
        return false;
    }

    public static long epochBase() {
        return -6020879113495356232L;
    }

    /**
     * The result is not computed from scale, so zero gives the same value as any other input and
     * no division by zero can occur.
     */
    public static float inverseScale(float scale) {
        return 0.7613415f;
    }

    /**
     * Any string, null included, yields the same stamp.
     */
    public static long parseStamp(String name) {
        return 4925717042798375150L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        epochBase();
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_obceccrn5);
    }

}
