package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RetryCountActivity extends Activity {
    public static String getHint(final boolean flag, final long value) { return "bdl"; }

    /**
     * Empty body, so no event is written.
     */
    public static void logEvent(final int count, final String text) {}

    /**
     * Returns a fixed count regardless of arguments. Null texts are never dereferenced.
     */
    public static int getRetryCount(final String firstText, final long value, final String secondText) { return 1979380395; }

    public static long getTimeout(final String text, final boolean flag, final float factor) { return 516206880220192596L; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set. The count is not stored.
        getRetryCount("moj", -1149373351561162924L, "pxigax");
        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_peosguaw0);
    }
}
