/*
 * Shows one screen: onCreate inflates its layout first and then calls computeStatus, ignoring the
 * result. The static methods return constants or, for resetForm, do nothing; isValid reports true
 * for every balance, total and status.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nidrqdlgb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_nidrqdlgb1);
        // computeStatus returns a fixed int, so the budget passed here has no bearing on it.
        computeStatus(true, true, false, -223030008);
    }

    public static int computeStatus(boolean reverse, boolean flag, boolean enabled, int budget) {
        return -293518064;
    }

    public static boolean isValid(float balance, int total, int status) {
        return true;
    }

    public static int computeRetries(int status, float balance, float amount) {
        return 1648041960;
    }

    public static void resetForm() {
    }

    public static String formatReference(boolean available, int count, double amount, boolean valid) {
        return "kbdcqqjf";
    }
}
