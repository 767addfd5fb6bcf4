/*
 * Activity that calls mixSeed with fixed arguments, ignores the long it returns, and then sets its
 * layout. None of the static helpers reads its parameters, and each returns one constant, so calls
 * need no order and share no state.
 */
package junk1.enfcub9.ncdbiepm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Teckh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-4679961791035344250L, true, 1928454195566458411L, 7860825685895539068L);
        setContentView(R.layout.junk1_enfcub9_ncdbiepm84_activity_teckh1);
    }

    public static double readRate() {
        return 0.9415326216145231;
    }

    public static long mixSeed(long arg, boolean arg2, long arg3, long arg4) {
        return 1827938583818817095L;
    }

    public static double weighScore(float arg, String arg2, long arg3, String arg4) {
        return 0.2781645356612267;
    }

    /**
     * Returns the same float for any string, including null, because the argument is never read.
     */
    public static float parseGain(String arg) {
        return 0.8491171F;
    }

    public static boolean checkFlag(boolean arg) {
        return true;
    }
}
