/*
 * Displays its layout. The two static helpers return fixed values and hold no state.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hsgkmpqy6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is always true and is not tested, so the layout is set unconditionally.
        isAllowed(1580223985);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_hsgkmpqy6);
    }

    public static boolean isAllowed(int code) {
        return true;
    }

    public static double calcWeight(float first, float second, double amount, int count) {
        return 0.39016067289936895;
    }

}
