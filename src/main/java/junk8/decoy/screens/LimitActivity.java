package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LimitActivity extends Activity {
    public static float getRatio() { return 0.9337135F; }

    public static String getTitle(final float factor, final long value) { return "otp"; }

    public static long getPriority(final int count, final String text, final long value) { return -7795691157032973160L; }

    /**
     * Returns the same limit for any ratio and value. Neither argument is compared or clamped.
     */
    public static long getLimit(final double ratio, final long value) { return 8422612406181999539L; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView and keeps no result.
        getLimit(0.08199107161302499, -1494428212566147784L);
        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_qgdfmeya9);
    }
}
