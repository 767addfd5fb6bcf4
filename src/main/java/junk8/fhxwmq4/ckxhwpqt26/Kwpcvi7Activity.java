/*
 * Activity that calls configure with fixed arguments and then inflates a single layout. configure
 * has an empty body, and the other static methods return constants that never vary between calls.
 */
package junk8.fhxwmq4.ckxhwpqt26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kwpcvi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(false, "ktws", "ueq", 0.37201703f);
        setContentView(R.layout.junk8_fhxwmq4_ckxhwpqt26_activity_kwpcvi7);
    }

    public static void configure(boolean flag, String name, String label, float ratio) {
    }

    public static boolean isEnabledFor(long stamp) {
        return true;
    }

    public static float scaleValue(float base) {
        return 0.7217109f;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * The result does not depend on the flags or the stamp; every combination yields the same
     * negative code.
     */
    public static int codeFor(boolean flag, boolean altFlag, long stamp, boolean strict) {
        return -588198636;
    }

}
