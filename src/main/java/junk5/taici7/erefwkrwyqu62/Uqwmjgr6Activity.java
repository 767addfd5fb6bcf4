/*
 * Checks an enabled flag on creation and ignores the answer before inflating a fixed layout. The
 * static helpers return constants or do nothing.
 */
package junk5.taici7.erefwkrwyqu62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Uqwmjgr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false is returned and discarded, so the layout is set in every case.
        isEnabled(-1251049198252006106L, 0.28333378f, false, -1604482515);
        setContentView(R.layout.junk5_taici7_erefwkrwyqu62_activity_uqwmjgr6);
    }

    public static String toLabel(double value) {
        return "exwakfupw";
    }

    /**
     * The body is empty, so nothing is logged or stored.
     */
    public static void logEvent(double priority, boolean enabled, String tag, float level) {}

    public static boolean isEnabled(long id, float threshold, boolean lastState, int retry) {
        return false;
    }
}
