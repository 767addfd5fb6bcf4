/*
 * Shows one screen: onCreate calls computeToken, dropping its result, then inflates its layout.
 * computeToken and computeDelay return fixed longs for any arguments, and resetState has an empty
 * body.
 */
package junk9.icj0.xutkxooysr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xpmbnp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken("esnv", 0.00014208349821598354, -2112840193);
        setContentView(R.layout.junk9_icj0_xutkxooysr64_activity_xpmbnp0);
    }

    public static void resetState() {
    }

    public static long computeToken(String text, double coefficient, int signature) {
        return 6474831092499545304L;
    }

    public static long computeDelay(boolean flag) {
        return 4007268957951526287L;
    }
}
