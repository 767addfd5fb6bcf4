/*
 * Activity that calls computeBound with fixed arguments, discards its constant int, and inflates
 * its layout. The other static helpers either return a fixed value or, like resetCounter and
 * setThreshold, have empty bodies, so no state is kept between calls.
 */
package junk1.sxykp2.ljjkolbcraqgf36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Efenrllgd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBound(0.9755133F, -2022381957, 8068053479500055777L);
        setContentView(R.layout.junk1_sxykp2_ljjkolbcraqgf36_activity_efenrllgd7);
    }

    public static int computeBound(float arg, int arg2, long arg3) {
        return 1724644271;
    }

    public static void resetCounter() {
    }

    public static double blendValue(boolean arg, double arg2, double arg3, boolean arg4) {
        return 0.10879895217302238;
    }

    public static long nextStamp() {
        return 8958168896516880081L;
    }

    public static void setThreshold(double arg) {
    }
}
