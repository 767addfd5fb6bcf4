/*
 * Shows one screen: onCreate calls computeQuantity with literal arguments, ignores the int it
 * returns, and then inflates its layout. Each compute method returns a constant without reading
 * its inputs, and notifyUser has an empty body, so nothing is shown to the user.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xngvbbdwe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuantity(6955083663486085251L, 1434974727586273204L, 0.3260481856512073);
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_xngvbbdwe2);
    }

    public static int computeQuantity(long base, long timeout, double multiplier) {
        return -141109704;
    }

    public static double computeRating(boolean available, float quantity) {
        return 0.45554099018841665;
    }

    public static long computeTimeout(double amount, double coefficient, int signature, long timestamp) {
        return 4716715011878596671L;
    }

    public static void notifyUser(int level, double budget) {
    }
}
