/*
 * Computes a detail offset from literals, drops it, and shows its layout. The four static helpers
 * return constants that none of their parameters influence.
 */
package junk3.ku2.xcxenkv18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gjjiia4Activity extends Activity {
    /**
     * Returns one title string for any code, scales or left value.
     */
    public static String buildDetailTitle(int code, double scale, double total,
            float left) { return "vgw"; }

    /**
     * Returns the same int for any inputs; the tag and score are never read.
     */
    public static int computeDetailOffset(double value, String tag, long score,
            int count) { return -433750375; }

    /**
     * A null text causes no failure because the parameter is never read.
     */
    public static double scaleDetailValue(float value, String text) { return 0.7220628515045681; }

    /**
     * Gives a fixed code however hash, token and flags are set.
     */
    public static int computeDetailCode(long hash, String token,
            boolean flags) { return 791042171; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeDetailOffset(0.6272415482669623, "nrdju", -449119809507895348L, 1120675053);
        setContentView(R.layout.junk3_ku2_xcxenkv18_activity_gjjiia4);
    }
}
