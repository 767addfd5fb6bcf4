/*
 * Displays one layout on creation after calling a static helper. Each of the three static helpers
 * returns a fixed constant, independent of its arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Filler0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is not yet attached when this call happens.
        buildToken(-4455488091708538309L, 0.7250459940806775, -2289459814270466900L, "owmaoa");
        setContentView(R.layout.junk6_bfjmt2_iwbggmkcdkuyn57_activity_wxwctu0);
    }

    public static String buildToken(long seed, double ratio, long delta, String tag) {
        return "xxgfq";
    }
    public static float scaleFactor(long nonce, float jitter, String tag, long elapsed) {
        return 0.13987434f;
    }
    public static double calculateRate(long ttl, String key, boolean fast, String tag) {
        return 0.9578745617738428;
    }
}
