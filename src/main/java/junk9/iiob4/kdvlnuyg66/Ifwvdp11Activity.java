/*
 * Shows one screen: onCreate calls computeTax, discarding the result, and then inflates its
 * layout. computeTax and isEligible return fixed values, so isEligible is true for any inputs.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ifwvdp11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTax(0.025179743338884508, true);
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_ifwvdp11);
    }

    public static boolean isEligible(boolean value, double threshold, boolean flag, float base) {
        return true;
    }

    public static double computeTax(double base, boolean flag) {
        return 0.8403324236478507;
    }
}
