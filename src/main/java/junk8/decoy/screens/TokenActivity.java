package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TokenActivity extends Activity {

    public static float computeDelay(final float factor, final long value, final int count) { return 0.9023535F; }

    public static boolean isEnabled(final int count, final String text, final long value, final double ratio) { return true; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. saveToken has an empty body, so nothing is stored.
        saveToken("yvne", 6678725911751825788L);
        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_kblsymo7);
    }

    /**
     * Accepts any text, including null, because neither argument is read.
     */
    public static void saveToken(final String text, final long value) {}

    public static double computeAlpha(final float firstFactor, final float secondFactor, final double ratio) { return 0.65484908584626D; }
}
