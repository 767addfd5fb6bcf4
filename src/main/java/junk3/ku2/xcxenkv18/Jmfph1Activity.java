/*
 * Ranks a literal search before setting its layout and drops the rank. The static helpers share no
 * state, and each returns a constant.
 */
package junk3.ku2.xcxenkv18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jmfph1Activity extends Activity {
    /**
     * Returns one long for any score and total.
     */
    public static long computeSearchKey(int score, int total) { return 8697238435063496917L; }

    /**
     * Reports a match for every combination of flag, ratio and score.
     */
    public static boolean isSearchMatch(boolean flag, double ratio, float score) { return true; }

    /**
     * Returns the same rank whatever factor, tag or pair of doubles is given.
     */
    public static int computeSearchRank(int factor, String tag, double first,
            double second) { return -1121856444; }

    /**
     * Hashes every string, null included, to one int.
     */
    public static int computeSearchHash(String text) { return 1166172431; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSearchRank(1350627268, "bhiixpsq", 0.9338572506906884, 0.5976811722170179);
        setContentView(R.layout.junk3_ku2_xcxenkv18_activity_jmfph1);
    }
}
