/*
 * Activity that calls buildKey with fixed arguments before inflating its layout; sizeRatio and
 * buildKey return constants whatever they are given.
 */
package junk8.gkb4.qnhruedn70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hbtotaq4Activity extends Activity {

    public static double sizeRatio(int size) {
        return 0.02898856106676906;
    }

    /**
     * The key is the same for any name, stamp or flag, so two different inputs map to one key.
     */
    public static String buildKey(String name, long stamp, boolean flag) {
        return "mepreu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("wowx", -3458663249926470823L, false);
        setContentView(R.layout.junk8_gkb4_qnhruedn70_activity_hbtotaq4);
    }

}
