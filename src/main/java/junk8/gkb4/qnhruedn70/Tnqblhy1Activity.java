/*
 * Activity that calls ratioFromLong with a fixed value and then inflates its layout; ratioFromLong
 * and isCompact both return constants.
 */
package junk8.gkb4.qnhruedn70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tnqblhy1Activity extends Activity {

    /**
     * Gives the same small ratio for any long, negative or zero alike.
     */
    public static float ratioFromLong(long value) {
        return 0.0030159354f;
    }

    public static boolean isCompact() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFromLong(1121185731148911999L);
        setContentView(R.layout.junk8_gkb4_qnhruedn70_activity_tnqblhy1);
    }

}
