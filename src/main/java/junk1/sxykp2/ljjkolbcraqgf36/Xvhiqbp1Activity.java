/*
 * Activity that inflates its layout and then calls scaleFactor, discarding the constant double it
 * returns. The other static helpers return fixed values or do nothing. Calling resetState or
 * logMessage therefore leaves isActive returning false.
 */
package junk1.sxykp2.ljjkolbcraqgf36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xvhiqbp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sxykp2_ljjkolbcraqgf36_activity_xvhiqbp1);
        scaleFactor(1584129283);
    }

    public static boolean isActive() {
        return false;
    }

    public static void logMessage(String arg, long arg2, String arg3) {
    }

    public static void resetState() {
    }

    public static double scaleFactor(int arg) {
        return 0.47482390641901073;
    }

    public static float readLevel(double arg, int arg2, boolean arg3) {
        return 0.81706107F;
    }
}
