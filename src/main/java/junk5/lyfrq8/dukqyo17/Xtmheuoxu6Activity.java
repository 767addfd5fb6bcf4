/*
 * Activity that calls currentTimestamp before inflating its layout; all four helpers return
 * constants and read no arguments or fields.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xtmheuoxu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_xtmheuoxu6);
    }

    /**
     * Returns 0.027663946F for both values of left and for any spread.
     */
    public static float computeBoost(boolean left, float spread) {
        return 0.027663946F;
    }

    /**
     * Reads no clock, and every call returns 5012263465878478743L.
     */
    public static long currentTimestamp() {
        return 5012263465878478743L;
    }

    public static float readDensity() {
        return 0.8160782F;
    }

    public static double computeTilt() {
        return 0.6341542011889935;
    }
}
