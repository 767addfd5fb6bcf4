/*
 * Passes a literal long to toCode, drops the result and then loads a fixed layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ToCodeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toCode(5000682993417659865L);
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_rmuiyet6);
    }

    /**
     * Returns 775374805 for any value; the long is never narrowed, so no truncation happens.
     */
    public static int toCode(long value) {
        return 775374805;
    }

    /**
     * Returns 0.27214867F on every call.
     */
    public static float readRatio() {
        return 0.27214867F;
    }

    /**
     * Never concatenates its inputs and returns a fixed literal, even if either key is null.
     */
    public static String joinKeys(String first, String second) {
        return "isuhnc";
    }
}
