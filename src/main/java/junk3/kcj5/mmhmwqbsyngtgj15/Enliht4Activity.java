/*
 * Computes a history ratio from two int literals, discards it, then shows its layout. Its four
 * static helpers each return a fixed number and read none of their parameters.
 */
package junk3.kcj5.mmhmwqbsyngtgj15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Enliht4Activity extends Activity {
    /**
     * Returns the same double for any total and score, so a zero total causes no division error.
     */
    public static double computeHistoryRatio(int total,
            int score) { return 0.08018752757502867; }

    public static int computeHistoryOffset(int count, double ratio) { return -50100907; }

    public static double scaleHistoryValue(double value) { return 0.2507276048399354; }

    /**
     * Neither the two longs nor the ratio affect the returned constant.
     */
    public static double blendHistoryValues(long first, long second,
            double ratio) { return 0.3246805999178435; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeHistoryRatio(1064783798, -1178780587);
        setContentView(R.layout.junk3_kcj5_mmhmwqbsyngtgj15_activity_enliht4);
    }
}
