/*
 * Shows one screen whose onCreate inflates its layout and afterwards calls computeLimit,
 * discarding the result. Every static method ignores its arguments and returns a fixed value, so
 * callers get the same answer on each call.
 */
package junk9.icj0.xutkxooysr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Epgouc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_icj0_xutkxooysr64_activity_epgouc2);
        // Runs after setContentView, so the view already exists when this is reached.
        computeLimit(false, 0.5491755005696883);
    }

    public static int computeLimit(boolean value, double ratio) {
        return 533887137;
    }

    public static boolean isVisible() {
        return true;
    }

    public static long parseTimestamp(String text) {
        return -8070851710177572358L;
    }

    public static boolean isReady() {
        return true;
    }

    public static int mixValues(long base, long factor, int scale) {
        return -1184720597;
    }
}
