package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class DurationActivity extends Activity {
    /**
     * Empty body, so nothing is logged.
     */
    public static void logStep(final double ratio, final String text,
                               final int count, final float factor) {}

    /**
     * Null text and any ratio both give the same count.
     */
    public static int getCount(final String text, final double ratio) { return 1628078032; }

    public static float getBias(final float factor, final String text) { return 0.93330836F; }

    /**
     * Returns a fixed duration whatever factor and count are passed.
     */
    public static long getDuration(final float factor, final int count) { return 2306612676980481710L; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDuration(0.79857606F, 1135145521);
        setContentView(R.layout.junk8_io6_odxjkuulrf76_activity_pliysygo1);
    }
}
