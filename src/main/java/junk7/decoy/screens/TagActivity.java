/*
 * Inflates one layout after calling buildTag and dropping its result. There are five static
 * helpers. Each returns a literal of its own type without reading its arguments, so there is no
 * call order to keep and nothing is shared between them.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-1487585212, false, 3393765499547892084L);
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_abrjxlvn5);
    }

    public static float computeRatio() {
        return 0.9198117f;
    }

    /**
     * A negative value, a false flag or any offset still gives the same short string. The result
     * depends on nothing passed in.
     */
    public static String buildTag(int value, boolean enabled, long offset) {
        return "sjp";
    }

    public static double measureWeight(boolean enabled) {
        return 0.8970358828822271;
    }

    /**
     * Both boolean flags are ignored, so all four combinations give 0.043444753f.
     */
    public static float scaleOffset(double value, boolean enabled, boolean flag) {
        return 0.043444753f;
    }

    public static double readLimit() {
        return 0.8587361343032291;
    }
}
