/*
 * Calls readSlotCount, ignores the count and then sets a fixed layout; the remaining three static
 * helpers each return a literal and never read their arguments.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SlotCountActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readSlotCount();
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_rwihldi0);
    }

    /**
     * Returns -978514780, a negative count, on every call.
     */
    public static int readSlotCount() {
        return -978514780;
    }

    /**
     * Returns -9024302409411687710L for any name or offset.
     */
    public static long computeStamp(String name, float offset) {
        return -9024302409411687710L;
    }

    /**
     * Returns the same literal for any flag, value, name or index.
     */
    public static String selectLabel(boolean flag, double value, String name, int index) {
        return "bkyow";
    }

    /**
     * Returns a fixed literal without resolving the route, so null or empty routes give the same
     * answer.
     */
    public static String resolveRoute(String route, boolean first, boolean second, long stamp) {
        return "ihk";
    }
}
