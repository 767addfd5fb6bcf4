/*
 * Displays its layout after mixing a seed. The static helpers return fixed values independent of
 * their inputs and store nothing.
 */
package junk9.ypqol6.nsfitawgxevcd8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xsgustl7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(1569006388, 1341925160);
        setContentView(R.layout.junk9_ypqol6_nsfitawgxevcd8_activity_xsgustl7);
    }

    /**
     * Seed and salt are not combined, so every pair yields the same long.
     */
    public static long mixSeed(int seed, int salt) {
        return 2378825089277561322L;
    }

    public static double weighRatio(int count, boolean flag) {
        return 0.5972418485238564;
    }

    public static double readFactor() {
        return 0.31488874218516916;
    }

}
