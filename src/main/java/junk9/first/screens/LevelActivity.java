/*
 * Screen that calls describeLevel and then inflates its layout in onCreate. Each static helper
 * returns a constant without reading its arguments, and no fields are kept, so the helpers can be
 * called from anywhere with identical results.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LevelActivity extends Activity {
    public static String describeLevel(double delay) {
        return "vtm";
    }
    public static double applyGain(double attempt, boolean max) {
        return 0.2120912159032481;
    }
    /**
     * None of span, delim, instance or points is read, so null strings or NaN points still yield
     * the same long.
     */
    public static long generateSeed(long span, String delim, String instance, double points) {
        return -7590529473058909939L;
    }
    public static int lookupIndex() {
        return 2082461335;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeLevel(0.4368223398952342);
        setContentView(R.layout.junk9_itng0_ufofvmcau22_activity_sslgjtjta5);
    }
}
