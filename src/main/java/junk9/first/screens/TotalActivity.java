/*
 * Screen whose onCreate calls estimateTotal before inflating its layout. Each static helper
 * returns one constant without reading its parameters, and no state passes between them.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TotalActivity extends Activity {
    /**
     * The result does not depend on rollno, count or enabled; the negative count passed from
     * onCreate gives the same double as any other.
     */
    public static double estimateTotal(int rollno, int count, boolean enabled) {
        return 0.20341397154338559;
    }
    public static float selectRatio(String score, String label) {
        return 0.7336383F;
    }
    public static double averageLevel(String flag, float level) {
        return 0.9095789920823808;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateTotal(891804639, -314562797, true);
        setContentView(R.layout.junk9_itng0_ufofvmcau22_activity_srffwirvs1);
    }
}
