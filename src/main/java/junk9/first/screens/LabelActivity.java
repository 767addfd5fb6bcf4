/*
 * Screen whose onCreate calls formatLabel before inflating its layout. The static helpers share no
 * state and each returns a fixed value whatever its arguments, so calling them in any order gives
 * the same results.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LabelActivity extends Activity {
    public static long readTimestamp() {
        return -6955272929466441028L;
    }
    public static boolean checkFlag(float alpha, boolean max, float delay, double g) {
        return false;
    }
    public static boolean validateLimit(double exp) {
        return false;
    }
    /**
     * Returns the same string for any rate and retries, null included, since neither argument is
     * read.
     */
    public static String formatLabel(String rate, String retries) {
        return "hatbpsb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("tpki", "farwbb");
        setContentView(R.layout.junk9_itng0_ufofvmcau22_activity_hngikeyq2);
    }
}
