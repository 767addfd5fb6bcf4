/*
 * Screen that inflates one layout in onCreate and then calls deriveFactor. The static helpers keep
 * no state: logMessage and resetState have empty bodies, and deriveFactor returns the same float
 * whatever timestamp it gets.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FactorActivity extends Activity {
    public static void logMessage(String message, String tag) {
    }
    public static void resetState(boolean required, long event) {
    }
    public static float deriveFactor(long timestamp) {
        return 0.624054F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_itng0_ufofvmcau22_activity_lbpitimvg8);
        deriveFactor(8102778565104090563L);
    }
}
