/*
 * Activity that calls sampleLevel with fixed arguments, discards the double it returns, and
 * inflates its layout. Each static helper that returns a value gives a constant that does not
 * depend on its parameters. logEvent has an empty body, so none of the helpers keeps state.
 */
package junk1.enfcub9.ncdbiepm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ptjwtx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(-2756843407839986335L, -1005593877);
        setContentView(R.layout.junk1_enfcub9_ncdbiepm84_activity_ptjwtx3);
    }

    public static long countRetries(double arg, boolean arg2) {
        return 8685191481123367226L;
    }

    public static double sampleLevel(long arg, int arg2) {
        return 0.7574132718116353;
    }

    /**
     * Returns with no effect for any arguments.
     */
    public static void logEvent(long arg, double arg2, double arg3) {
    }

    public static float readRatio() {
        return 0.0076361895F;
    }

    public static int chooseCode(int arg, long arg2, long arg3, float arg4) {
        return 1998225271;
    }
}
