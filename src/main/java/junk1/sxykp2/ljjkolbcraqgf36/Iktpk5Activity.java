/*
 * Activity that calls applyShift with a fixed int and inflates its layout. applyShift and
 * adjustTiming have empty bodies and the other helpers return constants, so no call changes state.
 */
package junk1.sxykp2.ljjkolbcraqgf36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Iktpk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyShift(-1254330343);
        setContentView(R.layout.junk1_sxykp2_ljjkolbcraqgf36_activity_iktpk5);
    }

    /**
     * Returns false for any token, null included, because the argument is never read.
     */
    public static boolean checkToken(String arg) {
        return false;
    }

    public static void adjustTiming(float arg, long arg2, int arg3) {
    }

    public static double measureRate(long arg, boolean arg2, int arg3, float arg4) {
        return 0.27277914307866624;
    }

    public static float readBias() {
        return 0.851823F;
    }

    public static void applyShift(int arg) {
    }
}
