/*
 * Shows one screen: onCreate calls computeDiscount, discarding its return, then inflates its
 * layout. computeDiscount returns a fixed float and does not read any of its four arguments.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lxpnosynm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDiscount(false, "ymdjfb", "xvnfj", 0.333446219660247);
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_lxpnosynm9);
    }

    public static float computeDiscount(boolean score, String text, String code, double amount) {
        return 0.17165112F;
    }
}
