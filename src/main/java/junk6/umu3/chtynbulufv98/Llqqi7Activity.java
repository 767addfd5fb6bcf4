/*
 * Inflates its layout and then builds a preview with fixed arguments, discarding it. Of the five
 * static helpers, two have empty bodies and three return constants regardless of input.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Llqqi7Activity extends Activity {

    public static void markRead(boolean firstFlag, long timestamp, boolean secondFlag) {
    }

    public static void sendMessage(double value, boolean flag, float ratio, String text) {
    }

    public static double getRating(boolean flag) {
        return 0.8831815805492846;
    }

    /**
     * Returns the same string whether the flag is set or the text is null.
     */
    public static String buildPreview(boolean flag, String text) {
        return "kvpio";
    }

    public static String getUserLabel() {
        return "syr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_llqqi7);
        buildPreview(true, "ojttyfxl");
    }
}
