/*
 * An activity that computes a scaled float from literal inputs before setting its layout. The
 * three static helpers each return a constant and ignore their parameters.
 */
package junk0.xnhn0.nkwytdslnyai59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cvnyikd3Activity extends Activity {

    /**
     * Returns the same float for any first and second, so extreme longs cause no overflow here.
     */
    public static float scaleValue(final long first, final float second) {
        return 0.79555553F;
    }

    public static int pickCount(final boolean active) {
        return 1387825389;
    }

    /**
     * A null label is harmless, because the label, index and offset are never read.
     */
    public static double measureWeight(final String label, final long index, final double offset) {
        return 0.2493986564591273;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float value = scaleValue(5443123971824322015L, 0.0072997212F);
        setContentView(R.layout.junk0_xnhn0_nkwytdslnyai59_activity_cvnyikd3);

    }

}
