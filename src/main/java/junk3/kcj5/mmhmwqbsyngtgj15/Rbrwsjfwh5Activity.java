/*
 * Computes a help index from literals before setting its layout and discards it. Each static
 * helper returns a fixed value regardless of input.
 */
package junk3.kcj5.mmhmwqbsyngtgj15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rbrwsjfwh5Activity extends Activity {
    /**
     * Returns true for every id and topic, a null topic included.
     */
    public static boolean isHelpTopicShown(double id,
            String topic) { return true; }

    /**
     * The threshold is not compared with value; the same int comes back in every case.
     */
    public static int computeHelpIndex(double value, boolean flag, boolean enabled,
            double threshold) { return -1895981277; }

    /**
     * Returns one string constant whatever flag and ratio are.
     */
    public static String getHelpTitle(boolean flag, double ratio) { return "foguyv"; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeHelpIndex(0.024165117189349217, false, true, 0.2480305502025505);
        setContentView(R.layout.junk3_kcj5_mmhmwqbsyngtgj15_activity_rbrwsjfwh5);
    }
}
