/*
 * Computes a start ratio from a literal float, ignores it, then shows its layout. The three
 * helpers all return constants.
 */
package junk3.ku2.xcxenkv18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ypkao3Activity extends Activity {
    /**
     * Returns one float for any tag.
     */
    public static float computeStartOffset(String tag) { return 0.03811443F; }

    /**
     * The total, magnitude and factor do not change the returned scale.
     */
    public static float computeStartScale(long total, float magnitude,
            long factor) { return 0.15321892F; }

    /**
     * Returns the same double for any magnitude.
     */
    public static double computeStartRatio(float magnitude) { return 0.11384518050175785; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeStartRatio(0.06082517F);
        setContentView(R.layout.junk3_ku2_xcxenkv18_activity_ypkao3);
    }
}
