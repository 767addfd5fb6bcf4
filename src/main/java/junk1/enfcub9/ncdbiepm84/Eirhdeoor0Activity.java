/*
 * Activity that calls scaleRatio, ignores the float it returns, and inflates its own layout. Every
 * static helper here returns one fixed value whatever its arguments.
 */
package junk1.enfcub9.ncdbiepm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Eirhdeoor0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.27348864F);
        setContentView(R.layout.junk1_enfcub9_ncdbiepm84_activity_eirhdeoor0);
    }

    public static long computeTimestamp(float arg, float arg2, int arg3, long arg4) {
        return -4429081898388649168L;
    }

    public static boolean isEnabled(float arg) {
        return false;
    }

    /**
     * Returns the same float for any input, so the value passed from onCreate has no effect.
     */
    public static float scaleRatio(float arg) {
        return 0.31622964F;
    }

    public static int pickIndex(double arg, double arg2) {
        return 332037768;
    }
}
