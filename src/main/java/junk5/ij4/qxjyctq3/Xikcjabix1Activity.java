/*
 * Activity that inflates its layout first and then calls convertDuration; all four static helpers
 * return constants and share no state.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xikcjabix1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_xikcjabix1);
        convertDuration(-8942870012131259162L);
    }

    /**
     * Returns -1666894952 for every combination of seed, target, retries and factor.
     */
    public static int computeOffset(long seed, long target, int retries, double factor) {
        return -1666894952;
    }

    public static double convertDuration(long elapsed) {
        return 0.20970426117477148;
    }

    /**
     * The prefix is never read, so null is accepted and the result stays the same.
     */
    public static String buildPath(String prefix, long seed, long target, int retries) {
        return "epwuwxbykb";
    }

    public static int countRetries() {
        return -490056720;
    }
}
