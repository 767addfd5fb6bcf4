package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RateActivity extends Activity {
    /**
     * Ignores all three arguments.
     */
    public static float getAmount(final boolean flag, final float factor, final long value) { return 0.21278131F; }

    /**
     * Returns the same rate for every factor, so the value passed in onCreate has no effect.
     */
    public static double computeRate(final float factor) { return 0.10634736437718284D; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate(0.94958586F);
        setContentView(R.layout.junk8_io6_odxjkuulrf76_activity_nasycxe2);
    }
}
