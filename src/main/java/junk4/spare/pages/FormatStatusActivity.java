/*
 * Sets a fixed layout, then calls formatStatus with literal progress and stamp and drops the
 * string; all four static helpers return constants and keep no state between calls.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FormatStatusActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_iagwpv1);
        formatStatus(0.84453815F, 3581195282555067681L);
    }

    /**
     * Returns the same literal for any progress, so values outside 0 to 1 are not rejected.
     */
    public static String formatStatus(float progress, long stamp) {
        return "gvo";
    }

    /**
     * Returns -5475039798777599725L without adding to total or weighting the value.
     */
    public static long accumulateTotal(float value, int count, double weight, long total) {
        return -5475039798777599725L;
    }

    /**
     * Returns 911458882 whether or not reserved is set, even when count is zero.
     */
    public static int pickSlot(boolean reserved, int count) {
        return 911458882;
    }

    /**
     * Returns a fixed literal; the prefix and the two ints are not joined.
     */
    public static String buildLabel(int first, int second, String prefix) {
        return "vvpyadakwv";
    }
}
