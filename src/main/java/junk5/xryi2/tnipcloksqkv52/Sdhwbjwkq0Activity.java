/*
 * Sets a fixed layout on creation, then calls a distance helper whose result is dropped. The
 * static helpers return constants that do not depend on their inputs.
 */
package junk5.xryi2.tnipcloksqkv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Sdhwbjwkq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xryi2_tnipcloksqkv52_activity_sdhwbjwkq0);
        // This runs after setContentView but changes nothing on screen, since the double it
        // returns is unused.
        calcDistance("tiaqg", 4281983798642980157L, -2839103232893521498L);
    }

    public static float getFactor(boolean flag) {
        return 0.9049212f;
    }

    public static long getDelay(boolean reverse) {
        return -3958421516451425168L;
    }

    public static double calcDistance(String key, long scale, long offset) {
        return 0.8609162775303191;
    }

    /**
     * The same fraction is returned for any value, including zero or a negative number.
     */
    public static double toPercent(long value) {
        return 0.5002997585593426;
    }
}
