/*
 * Shows one screen: onCreate calls computeFee before inflating its layout and drops what it
 * returns. All three static methods return constants; none reads its arguments, so computeFee and
 * computeTotal give the same double for any rate, total or status.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lykrew12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFee(0.54817706F, "vchvr", false);
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_lykrew12);
    }

    public static double computeFee(float rate, String label, boolean signature) {
        return 0.9022957037927466;
    }

    public static String formatCode(boolean reverse, int quantity, long base) {
        return "yxifslj";
    }

    public static double computeTotal(String reference, long total, double coefficient, int status) {
        return 0.6410840846320004;
    }
}
