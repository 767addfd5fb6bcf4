/*
 * Asks for a state description on creation and drops it, then inflates a fixed layout. The static
 * helpers either return a constant or have empty bodies, and they share no state.
 */
package junk5.taici7.erefwkrwyqu62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Txhfafm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not used, and the arguments change nothing.
        describeState("hoop", 0.7294988700576307, true);
        setContentView(R.layout.junk5_taici7_erefwkrwyqu62_activity_txhfafm5);
    }

    public static double computeScale(String id, boolean flag, double limit, String code) {
        return 0.40482427631271245;
    }

    /**
     * The body is empty, and this class holds no state to clear.
     */
    public static void reset() {}

    /**
     * Nothing is resized, because all four parameters are ignored.
     */
    public static void adjustLayout(float width, int height, double margin, int padding) {}

    public static String describeState(String input, double threshold, boolean enabled) {
        return "tkdifokqwy";
    }

    public static void applyDelay(double value) {}
}
