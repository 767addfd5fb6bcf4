package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class VersionActivity extends Activity {
    /**
     * Empty body, so nothing is cleared.
     */
    public static void clearState(final String firstText, final String secondText, final long value) {}

    public static int getIndex(final boolean flag, final int count,
                               final float factor) { return 349850996; }

    /**
     * Always false, so callers never see a ready state.
     */
    public static boolean isReady(final double ratio, final String text,
                                  final boolean flag, final float factor) { return false; }

    /**
     * Returns the same version on every call.
     */
    public static long getVersion() { return 62329510740242527L; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set. Its result is discarded.
        getVersion();
        setContentView(R.layout.junk8_io6_odxjkuulrf76_activity_hfrkysbin0);
    }
}
