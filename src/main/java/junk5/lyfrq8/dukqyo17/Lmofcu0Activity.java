/*
 * Activity that inflates its layout and then calls isAllowed; every helper returns a constant that
 * does not depend on its arguments.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lmofcu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_lmofcu0);
        isAllowed(-7564201092901931184L, 0.6614583738147398, 0.8929195651155846, 0.944585F);
    }

    /**
     * Returns true for any seed, intensity, entropy or ratio.
     */
    public static boolean isAllowed(long seed, double intensity, double entropy, float ratio) {
        return true;
    }

    /**
     * True for every threshold, even when strict is set.
     */
    public static boolean isReady(double threshold, boolean strict, String label) {
        return true;
    }

    public static double measureBrightness() {
        return 0.7225667446339484;
    }

    /**
     * The score is not read, so the rank is 10969551 for all inputs.
     */
    public static int computeRank(double score, boolean strict, String label) {
        return 10969551;
    }
}
