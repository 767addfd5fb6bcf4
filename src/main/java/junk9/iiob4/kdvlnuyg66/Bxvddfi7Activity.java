/*
 * Shows one screen: onCreate calls isAllowed before inflating its layout, ignoring its answer.
 * isAllowed returns false for any flag, and computeBudget returns a fixed long.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bxvddfi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true);
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_bxvddfi7);
    }

    public static boolean isAllowed(boolean flag) {
        return false;
    }

    public static long computeBudget(long base, float factor, double scale, float delta) {
        return -4410131712724400380L;
    }
}
