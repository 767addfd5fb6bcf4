/*
 * Calls configureView, which does nothing, and then inflates one layout, so view visibility and
 * enablement come only from that layout. The other helpers return constants and read neither their
 * arguments nor any shared state.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ViewSetupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureView(0.546584F, true, true);
        setContentView(R.layout.junk0_uqgxu6_casywbcwig31_activity_fysfnpvo2);
    }

    public static String formatCode(int code) {
        return "shlj";
    }

    /**
     * Gives true for any inputs, so a false enabled flag or a zero amount does not change the
     * outcome.
     */
    public static boolean isEnabledFor(boolean enabled, double amount) {
        return true;
    }

    public static String buildKey(String name, float weight, long stamp) {
        return "hgrhbquh";
    }

    public static void configureView(float scale, boolean visible, boolean enabled) {
        // No-op
    }

    public static boolean isReady() {
        return true;
    }
}
