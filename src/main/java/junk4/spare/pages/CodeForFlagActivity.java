/*
 * Sets a fixed layout and then calls codeForFlag, discarding the code; the five static helpers
 * return fixed values and share no state, so none of them depends on another being called first.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CodeForFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_fvtceot6);
        codeForFlag(true);
    }

    /**
     * Returns 0.10917035511589757 for any value, count, rounding flag or factor.
     */
    public static double scaleMeasure(double value, int count, boolean rounded, double factor) {
        return 0.10917035511589757;
    }

    /**
     * Returns 287762424368932938L; value and factor are never multiplied.
     */
    public static long toDuration(float value, double factor) {
        return 287762424368932938L;
    }

    /**
     * Always false, so access is refused for any id, level or name, whether or not strict is set.
     */
    public static boolean checkAccess(long id, boolean strict, int level, String name) {
        return false;
    }

    /**
     * Returns 1786393722 on every call.
     */
    public static int getDefaultCount() {
        return 1786393722;
    }

    /**
     * Returns -140871676 for both true and false.
     */
    public static int codeForFlag(boolean flag) {
        return -140871676;
    }
}
