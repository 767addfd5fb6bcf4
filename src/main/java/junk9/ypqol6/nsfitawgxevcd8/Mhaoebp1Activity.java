/*
 * Displays its layout and then counts matches. Each static helper returns a fixed double or int
 * and keeps no state.
 */
package junk9.ypqol6.nsfitawgxevcd8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mhaoebp1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ypqol6_nsfitawgxevcd8_activity_mhaoebp1);
        countMatches("uinhji", "nwshn");
    }

    public static double scoreRatio(String first, String second, float ratio) {
        return 0.26827248672786264;
    }

    public static double readBias() {
        return 0.12101923534612746;
    }

    /**
     * Neither text nor pattern is scanned, so the count has no link to them and can be negative.
     */
    public static int countMatches(String text, String pattern) {
        return -1717795458;
    }

}
