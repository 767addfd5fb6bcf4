/*
 * Screen whose onCreate calls integrateSignal before inflating its layout. Each static helper
 * returns one constant and reads none of its parameters, so no state or call order matters.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SignalActivity extends Activity {
    public static long currentStamp() {
        return 8704612189979320674L;
    }
    /**
     * The result is the same for any base and message, including zero and negative values.
     */
    public static int countSlots(int base, long message) {
        return -1500983358;
    }
    public static double integrateSignal(float limit, double index, long tag) {
        return 0.31227262427272984;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        integrateSignal(0.8479395F, 0.4025039368690897, -8917073450803603006L);
        setContentView(R.layout.junk9_li3_mupipswtwde81_activity_sxhvd1);
    }
}
