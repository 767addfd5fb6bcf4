/*
 * Inflates its layout, then calls buildKey when the screen is created; the five static helpers
 * return constants, so keys, stamps and tokens are the same on every call.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class KeyActivity extends Activity {
    public static long deriveStamp(float multiplier, String mode) {
        return -6449185626662590267L;
    }

    /**
     * The prefix, level and multiplier are never read, so a null prefix causes no exception and
     * the key is the same string each time.
     */
    public static String buildKey(String prefix, int level, double multiplier) {
        return "brfsnv";
    }

    public static long computeToken(double state, float multiplier, boolean validate, boolean enabled) {
        return -2958048193186117458L;
    }

    public static float getRatio() {
        return 0.50995386f;
    }

    public static double computeAverage(boolean flag, boolean reset, double seed) {
        return 0.9452029254772116;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_jjojj3);
        KeyActivity.buildKey("albwdwje",-1459830528,0.05463477608155043);
    }
}
