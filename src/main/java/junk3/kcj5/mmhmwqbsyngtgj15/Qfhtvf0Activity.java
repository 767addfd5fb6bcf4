/*
 * Shows its layout, then calls computeExportSize with literal arguments and drops the returned
 * double. Both helpers return constants.
 */
package junk3.kcj5.mmhmwqbsyngtgj15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qfhtvf0Activity extends Activity {
    /**
     * Returns true for any target and score.
     */
    public static boolean canExportNow(long target, float score) { return true; }

    /**
     * Reads none of its four strings, so null or empty values give the same result.
     */
    public static double computeExportSize(double delta, String name, String type,
            String label) { return 0.28486931353487144; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_kcj5_mmhmwqbsyngtgj15_activity_qfhtvf0);
        computeExportSize(0.7695371651772172, "rqcfet", "ardb", "ajyab");
    }
}
