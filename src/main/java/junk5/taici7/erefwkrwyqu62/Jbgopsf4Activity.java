/*
 * Calls a validity helper on creation and drops its result, then inflates a fixed layout. Every
 * static helper ignores its arguments and either returns a constant or does nothing.
 */
package junk5.taici7.erefwkrwyqu62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jbgopsf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is discarded, so this call has no effect on the screen that follows.
        isValid(0.6539405569855968, 0.7439463199621291);
        setContentView(R.layout.junk5_taici7_erefwkrwyqu62_activity_jbgopsf4);
    }

    public static long getTimestamp() {
        return 7177699075909690921L;
    }

    /**
     * The body is empty, so the value is neither stored nor applied.
     */
    public static void applyOffset(float value) {}

    public static int computeCode(boolean flag, long seed, boolean mode, boolean enabled) {
        return -2032962847;
    }

    public static String buildLabel(String prefix, boolean uppercase, String suffix) {
        return "fbog";
    }

    public static boolean isValid(double value, double fallback) {
        return true;
    }
}
