/*
 * Screen whose onCreate calls sumOffsets before inflating its layout. Every static helper ignores
 * its parameters and returns a constant, and the class holds no fields for them to share.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OffsetsActivity extends Activity {
    public static int sumOffsets(int timeout, double beta, double name) {
        return -2127938717;
    }
    /**
     * The delta string is never read, so null, empty or non-numeric input all give the same float
     * with no exception.
     */
    public static float parseRate(String delta) {
        return 0.41620934F;
    }
    public static int countItems(float tau, String gamma, String age, float status) {
        return 567195054;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumOffsets(-1619280549, 0.6304652085158035, 0.8570934202305778);
        setContentView(R.layout.junk9_itng0_ufofvmcau22_activity_hpwfpec4);
    }
}
