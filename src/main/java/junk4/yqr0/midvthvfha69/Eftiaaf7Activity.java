/*
 * Activity that inflates its layout and then calls computeDelay with fixed arguments. Every static
 * helper returns a constant without reading its parameters, so isEnabled and isVisible report true
 * for every count, id or size.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Eftiaaf7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_eftiaaf7);
        computeDelay(true, 0.24284965F, "aqhda");
    }

    public static double computeDelay(boolean x, float y, String z) {
        return 0.2856752544982506;
    }

    public static int computeBatch(int index, double item) {
        return 325910733;
    }

    public static boolean isEnabled(int count) {
        return true;
    }

    public static boolean isVisible(long id, double mode, double size) {
        return true;
    }

    /**
     * The hash does not vary with yaw, flag, size or offset.
     */
    public static long computeHash(double yaw, boolean flag, float size, int offset) {
        return 1724280811235329802L;
    }


}
