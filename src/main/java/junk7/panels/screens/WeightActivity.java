/*
 * Sets the fixed layout, then computes a weight from a label and two ints and discards it. All
 * five static helpers return fixed values and read no parameters.
 */
package junk7.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WeightActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_xpwrb4_oqtlciqhipcl19_activity_ivusam4);
        computeWeight("rdsfofn",-58765281,911678558);
    }

    /**
     * Start and end are not read, so an empty or reversed range yields the same summary.
     */
    public static String buildSummary(double amount, long start, long end) {
        return "ihcxewbys";
    }
    public static boolean isActive() {
        return false;
    }

    public static String describeRange(int count, long start, long end){
        return "fubi";
    }

    /**
     * Gives the same float for any label, including null, and for any count or offset.
     */
    public static float computeWeight(String label, int count, int offset) {
        return 0.30926883f;
    }

    public static float readThreshold() {
        return 0.18589234f;
    }
}
