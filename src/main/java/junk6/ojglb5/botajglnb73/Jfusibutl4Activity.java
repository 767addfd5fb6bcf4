/*
 * Only inflates its layout on creation and calls none of its three static helpers. Each helper
 * returns a constant or does nothing, regardless of arguments.
 */
package junk6.ojglb5.botajglnb73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jfusibutl4Activity extends Activity {

    public static boolean isReady(boolean firstFlag, String text, boolean secondFlag, float ratio) {
        return false;
    }

    public static String formatMessage(long timestamp, double value, String text) {
        return "oyaeof";
    }

    /**
     * Empty body: accepts null strings and any flag or timestamp without effect.
     */
    public static void logEvent(boolean flag, String firstText, String secondText, long timestamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ojglb5_botajglnb73_activity_jfusibutl4);
    }
}
