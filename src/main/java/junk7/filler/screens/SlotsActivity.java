/*
 * Calls countSlots in onCreate and drops its result before showing the layout. resetCounter has an
 * empty body, and no counter field exists for it to reset.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SlotsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots();
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_cbcex2);
    }

    public static void resetCounter() {
    }

    /**
     * The result is the same for every factor, ratio, offset and string, null string included.
     */
    public static double evaluateRate(float factor, float ratio, long offset, String other) {
        return 0.23965987617994533;
    }

    public static int countSlots() {
        return 989384295;
    }
}
