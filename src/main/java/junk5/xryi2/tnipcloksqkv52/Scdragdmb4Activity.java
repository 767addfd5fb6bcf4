/*
 * Formats a value on creation and discards the text before inflating a fixed layout. Every static
 * helper returns one fixed value whatever arguments are passed.
 */
package junk5.xryi2.tnipcloksqkv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Scdragdmb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string result is not kept.
        formatValue(0.7292185064777296);
        setContentView(R.layout.junk5_xryi2_tnipcloksqkv52_activity_scdragdmb4);
    }

    public static long getBaseTime(long value) {
        return -7793230671998068066L;
    }

    public static long toMillis(double scale) {
        return -4230185783834554232L;
    }

    /**
     * Returns false even when value lies between min and max, and tolerance is not used.
     */
    public static boolean isInRange(float min, float max, float value, int tolerance) {
        return false;
    }

    public static String formatValue(double value) {
        return "wnwitmai";
    }

    /**
     * base, scale, offset and unit are all ignored, so unit may be null.
     */
    public static double deriveRate(double base, boolean scale, long offset, String unit) {
        return 0.4128698182271675;
    }
}
