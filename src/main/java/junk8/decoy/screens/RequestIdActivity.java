package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RequestIdActivity extends Activity {
    public static float getOpacity(final boolean flag) { return 0.4934721F; }

    /**
     * Never reports expiry, for any value.
     */
    public static boolean isExpired(final long value) { return false; }

    public static double computeLatency(final double firstRatio,
                                        final String firstText,
                                        final String secondText,
                                        final double secondRatio) { return 0.6554745280953219D; }

    /**
     * Ignores all four arguments, so every call returns the same id and no two requests can be
     * told apart.
     */
    public static long getRequestId(final String firstText,
                                    final float factor,
                                    final int count,
                                    final String secondText) { return 2663073178134405204L; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView. The returned id is not kept.
        getRequestId("cjgb", 0.41126633F, 1312190402, "bsqcnwmxg");
        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_nrxhhwr8);
    }
}
