package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CaptionActivity extends Activity {
    public static float getSpeed() { return 0.5923134F; }

    /**
     * Ignores all four arguments.
     */
    public static float computeMargin(final int firstCount, final long firstValue,
                                      final int secondCount, final long secondValue) { return 0.81389195F; }

    public static void trackGesture(final int count, final double ratio,
                                    final float firstFactor, final float secondFactor) {}

    /**
     * Gives the same batch size for every input, even a negative count.
     */
    public static long getBatchSize(final long value, final int count) { return -5772688238039652867L; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView. The caption is not kept.
        getCaption(1628015259, 0.8567479152081213, true, 0.649715436054977);
        setContentView(R.layout.junk8_io6_odxjkuulrf76_activity_bxyfj6);
    }

    /**
     * Returns one fixed caption. The count, both ratios and the flag are all ignored.
     */
    public static String getCaption(final int count, final double firstRatio,
                                    final boolean flag, final double secondRatio) { return "ofhccnc"; }
}
