/*
 * onCreate calls selectBand with literal arguments, discards the int it returns, then sets a fixed
 * layout; the helpers keep no fields, so each call is independent of the others.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SelectBandActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        selectBand(false, -5067074434408565108L, 0.39174658F, "mmugvqb");
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_yrxneer1);
    }

    /**
     * Returns -1780297196 whatever wide, seed, level or name is; name is never read, so null is
     * accepted.
     */
    public static int selectBand(boolean wide, long seed, float level, String name) {
        return -1780297196;
    }

    /**
     * Returns the same literal string for any value, mode or name.
     */
    public static String describeMode(double value, int mode, String name) {
        return "lekhnsdgh";
    }

    /**
     * Empty body; no filter is applied for any order or cutoff.
     */
    public static void applyFilter(String name, int order, float cutoff) {
    }
}
