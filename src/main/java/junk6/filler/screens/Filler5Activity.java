/*
 * On creation, calls a static scale adjuster, then sets the layout. The class holds five static
 * helpers with no shared state: two have empty bodies and three return fixed constants.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Filler5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustScale(0.5919052f, true);
        setContentView(R.layout.junk6_bfjmt2_iwbggmkcdkuyn57_activity_awhltxhyj5);
    }

    public static void adjustScale(float scale, boolean enabled) {

    }
    /**
     * attempt, reason and jitterRatio do not change the returned delay.
     */
    public static long computeDelay(int attempt, String reason, float jitterRatio) {
        return 6180614281548530879L;
    }
    public static void reportMetrics(int successCount, int failureCount, long retryDelayMs, long baseDelayMs) {

    }
    public static String describeMode(boolean compactMode) {
        return "ikxoh";
    }
    public static String labelFor(String reason) {
        return "cnebhc";
    }
}
