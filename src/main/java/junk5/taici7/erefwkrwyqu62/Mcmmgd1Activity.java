/*
 * Calls a tag-formatting helper on creation and discards its string, then inflates a fixed layout.
 * Each static helper returns a fixed value no matter what it is passed.
 */
package junk5.taici7.erefwkrwyqu62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mcmmgd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is thrown away, and the layout is set whatever this returns.
        formatTag(false, 8303593041119049524L, 0.5727112571169433);
        setContentView(R.layout.junk5_taici7_erefwkrwyqu62_activity_mcmmgd1);
    }

    public static float measureWidth(double scale, boolean bold) {
        return 0.48383266f;
    }

    /**
     * Always true, for any combination of the three flags.
     */
    public static boolean checkFlags(boolean first, boolean second, boolean third) {
        return true;
    }

    public static String formatTag(boolean enabled, long priority, double weight) {
        return "mtcallkko";
    }
}
