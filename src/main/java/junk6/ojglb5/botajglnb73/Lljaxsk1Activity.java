/*
 * Evaluates a delay helper with fixed values before showing its layout. All five static helpers
 * return hard-coded numbers or strings, ignore their parameters and share no state.
 */
package junk6.ojglb5.botajglnb73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lljaxsk1Activity extends Activity {

    /**
     * Yields the same long for every ratio, count and timestamp, so a negative timestamp as passed
     * below is accepted.
     */
    public static long computeDelay(float ratio, int count, long timestamp) {
        return 8442213404111998945L;
    }

    public static boolean isActive() {
        return false;
    }

    public static String describeMode(long firstValue, boolean flag, long secondValue) {
        return "jhtjtvewi";
    }

    public static long computeOffset(int firstCount, int secondCount, double value) {
        return 4108713646871500688L;
    }

    public static String buildTag(double value, long timestamp) {
        return "cluadttteo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.75122136F, 2025286798, -4572344604824136251L);

        setContentView(R.layout.junk6_ojglb5_botajglnb73_activity_lljaxsk1);
    }
}
