/*
 * Calls a weight helper on creation, ignores its result, then inflates a fixed layout. The static
 * helpers return constants or do nothing, whatever their inputs.
 */
package junk5.taici7.erefwkrwyqu62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Onwmkix0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped, and neither flag changes the outcome.
        calculateWeight(true, true);
        setContentView(R.layout.junk5_taici7_erefwkrwyqu62_activity_onwmkix0);
    }

    public static float getOpacity(int index) {
        return 0.69316584f;
    }

    public static float calculateWeight(boolean strict, boolean enabled) {
        return 0.4759363f;
    }

    public static void drawRegion(int x, int y, float width, float height) {}

    /**
     * raw is never parsed and fallback is not used, so the same double comes back even for null
     * input.
     */
    public static double parseAmount(String raw, double fallback) {
        return 0.639232592646159;
    }
}
