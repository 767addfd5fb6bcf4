/*
 * Activity that calls buildCode with fixed arguments before inflating its layout. Each static
 * helper returns one constant and isAvailable is always true, so callers get the same results for
 * any price, weight, alpha or text they pass.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vtqanjhw2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode("swhmq", 532636887, 0.95565164F, 0.009135415405357672);
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_vtqanjhw2);
    }

    public static double computeYield(double weight, String param, long view, boolean y) {
        return 0.35347125464318585;
    }

    public static String buildCode(String price, int big, float beta, double scale) {
        return "vfejwmemx";
    }

    public static boolean isAvailable() {
        return true;
    }

    public static String buildName(float max, String txt) {
        return "olxjntexaw";
    }

    /**
     * The budget stays the same for any alpha, including NaN.
     */
    public static int computeBudget(float alpha) {
        return -32514278;
    }


}
