/*
 * Displays its layout after computing a window sum. The static helpers return fixed values and
 * hold no state.
 */
package junk9.ypqol6.nsfitawgxevcd8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tstvauaf3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three ints are not added, so their large magnitudes cannot overflow. The result is
        // discarded.
        sumWindow(-1595960908, -1412688059, 1194394015, 0.2469774298955567);
        setContentView(R.layout.junk9_ypqol6_nsfitawgxevcd8_activity_tstvauaf3);
    }

    public static String buildSignature(double amount, float first, float second, long stamp) {
        return "hkmvj";
    }

    public static long sumWindow(int first, int second, int third, double amount) {
        return -6026364574813317070L;
    }

}
