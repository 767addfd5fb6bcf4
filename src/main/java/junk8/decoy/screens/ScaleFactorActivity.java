package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScaleFactorActivity extends Activity {
    /**
     * Empty body: it records nothing and accepts any value, including NaN.
     */
    public static void logMetrics(final float factor, final double firstRatio,
                                  final double secondRatio) {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_diewm6);
    }

    /**
     * Ignores all three arguments. Null text is never dereferenced.
     */
    public static long getSessionId(final String text, final float factor, final double ratio) { return 4872151761323976415L; }

    public static double getScaleFactor() { return 0.9032162333926561D; }
}
