/*
 * Activity that calls buildToken before setting its layout; the three helpers return constants and
 * keep no state between calls.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Yeotuyi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(3935532607526796915L, "dpdknwt", 0.04824730972800684);
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_yeotuyi5);
    }

    /**
     * Returns 0.1931508026279355 for any cycles and rate, including zero.
     */
    public static double computeDecay(int cycles, double rate) {
        return 0.1931508026279355;
    }

    /**
     * The seed, salt and rate are not combined, and the result is always the same string.
     */
    public static String buildToken(long seed, String salt, double rate) {
        return "vqfxhgo";
    }

    public static boolean isOverLimit(float left) {
        return false;
    }
}
