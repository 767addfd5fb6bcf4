package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TagActivity extends Activity {
    public static String getSubtitle(final float factor, final int count) { return "biofmrm"; }

    public static String getTag() { return "qvsjt"; }

    public static double computeFactor(final int count, final boolean flag) { return 0.6440306432709741D; }

    /**
     * Returns one fixed deadline whether flag is true or false.
     */
    public static long getDeadline(final boolean flag) { return -4906852974560307369L; }

    /**
     * Ignores its inputs, so no ratio is actually combined.
     */
    public static double computeWeightRatio(final double firstRatio, final int count,
                                            final double secondRatio) { return 0.6729561075952268D; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView. The tag is not kept.
        getTag();
        setContentView(R.layout.junk8_io6_odxjkuulrf76_activity_hbitjfr3);
    }

	public static String getTagText() {
		return "afu";
	}

	public static float getAlphaValue(double digit, long code) {
		return 0.13626432f;
	}

	public static boolean isHiddenState(long code, double digit) {
		return false;
	}
}
