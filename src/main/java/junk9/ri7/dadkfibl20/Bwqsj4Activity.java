/*
 * Shows its layout on creation and offers stateless static helpers whose results do not depend on
 * their arguments.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bwqsj4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is set. The returned value is dropped and no state changes,
        // so this order has no effect.
        encodeDelay(0.40806508F);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_bwqsj4);
    }

    public static long encodeDelay(float delay) {
        return 3752496385685816818L;
    }

    public static int resolveCode(boolean first, boolean second, String key, String value) {
        return 1802100706;
    }

    public static double scaleValue(double value) {
        return 0.012711615837701085;
    }

    public static int mixCode(double value, int code) {
        return -775350224;
    }

    public static void reset() {}

}
