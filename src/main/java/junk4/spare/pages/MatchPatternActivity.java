/*
 * Calls matchPattern on two literal strings and a literal flag value, ignores the result, then
 * sets a fixed layout; the four static boolean helpers return constants and keep no state.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MatchPatternActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        matchPattern("oyqsmmvwt", 1046102385, "wrv");
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_whjjyfodk11);
    }

    /**
     * Always false, even when force is true.
     */
    public static boolean canProceed(boolean force, long start, long end) {
        return false;
    }

    /**
     * Always false for any state and waiting flag.
     */
    public static boolean isReady(int state, boolean waiting) {
        return false;
    }

    /**
     * True for any pattern, flags and input; no pattern is compiled, so a malformed or null
     * pattern cannot throw here.
     */
    public static boolean matchPattern(String pattern, int flags, String input) {
        return true;
    }

    /**
     * Always false, whether value is above or below limit.
     */
    public static boolean checkLimit(float value, double limit) {
        return false;
    }
}
