/*
 * Inflates a layout and then calls a helper that returns a constant double regardless of its
 * float, long and double arguments. The other three static helpers likewise return a fixed int,
 * string or long for any input.
 */
package junk4.kk6.fhtchvwguwvse95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wscoac0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kk6_fhtchvwguwvse95_activity_wscoac0);

        // The result is discarded. Because this runs after setContentView, the layout is already
        // attached when it returns.
        getDoubleValue(0.4500816f, -435298346180576654L, 0.6542854854720097);
    }

    public static int getIntValue(double first, float ratio, long seed, double second) {
        return 1257151075;
    }

    public static double getDoubleValue(float ratio, long seed, double amount) {
        return 0.5778853199153856;
    }

    public static String getStringValue(long first, long second, double amount) {
        return "omsf";
    }

    public static long getLongValue(float first, int count, float second) {
        return -3150937911963525446L;
    }
}
