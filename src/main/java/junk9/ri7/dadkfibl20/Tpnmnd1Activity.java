/*
 * Displays its layout. The two static helpers return fixed numbers without reading their
 * arguments.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tpnmnd1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is discarded and scoreItem holds no state, so this call has no visible effect.
        scoreItem(-109621578, 2928892465208472445L, "kvd");
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_tpnmnd1);
    }

    public static int pickCount(int count, double value) {
        return 1595151348;
    }

    public static float scoreItem(int index, long value, String label) {
        return 0.6200549F;
    }

}
