/*
 * Activity that only sets up its layout in onCreate. Its static helpers return fixed values, and
 * logEvent does nothing with its inputs.
 */
package junk8.fhxwmq4.ckxhwpqt26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ogsaib3Activity extends Activity {

    public static String modeName() {
        return "hbq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fhxwmq4_ckxhwpqt26_activity_ogsaib3);
    }

    public static double ratioLimit() {
        return 0.9530960145368821;
    }

    public static double weightOf(long stamp, float ratio) {
        return 0.9088215981991169;
    }

    /**
     * The count is fixed whatever the ratio, flags or name, so callers get the same value even for
     * NaN or null.
     */
    public static int countFor(float ratio, boolean enabled, boolean forced, String name) {
        return 1406842237;
    }

    public static void logEvent(long stamp, boolean flag, double ratio) {
    }

}
