package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AccessActivity extends Activity {
    /**
     * Returns the same code for every input.
     */
    public static int getCode(final int count, final String text, final long value) { return -2057716137; }

    public static double computeDistance(final double ratio, final String firstText,
                                         final String secondText, final boolean flag) { return 0.27950296069634106D; }

    /**
     * Always grants access. It returns true for any factors and texts, including null.
     */
    public static boolean isAllowed(final float firstFactor, final float secondFactor,
                                    final String firstText, final String secondText) { return true; }

    public static double computeScore(final float factor, final double ratio,
                                      final String text, final int count) { return 0.42335540621616385D; }

    /**
     * Empty body, so nothing is cached.
     */
    public static void cacheResult(final String text, final long value) {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_io6_odxjkuulrf76_activity_gcmuv5);
        // Runs after setContentView. Its result is discarded, so no state changes.
        isAllowed(0.8701221F, 0.25063366F, "csa", "ddhmlqmi");
    }
}
