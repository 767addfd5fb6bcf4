/*
 * Android screen that calls a retry-count helper with fixed arguments and then inflates its
 * layout; the remaining helpers are empty or return constants and share no state.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Joaiav6Activity extends Activity {
    /**
     * Empty body, since the class has no state to reset.
     */
    public static void resetState() {}
    public static void logEvent(boolean active, long offset, boolean enabled) {}
    /**
     * Returns a negative constant; value and ratio are not read.
     */
    public static int countRetries(String value, double ratio) { return -408180377; }
    public static boolean isStable(double ratio, int retries) { return true; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries("jxaegsike", 0.9192647368177713d); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_joaiav6);
    }
}
