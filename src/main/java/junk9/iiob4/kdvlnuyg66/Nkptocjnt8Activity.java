/*
 * Shows one screen: onCreate calls getWeight, discarding the float, then inflates its layout.
 * computeCost returns a fixed int for any inputs, and isServiceable returns false for every level.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nkptocjnt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_nkptocjnt8);
    }

    public static int computeCost(int status, float total, double amount, int level) {
        return -126640881;
    }

    public static float getWeight() {
        return 0.20482892F;
    }

    public static boolean isServiceable(long level) {
        return false;
    }
}
