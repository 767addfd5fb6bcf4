/*
 * Activity that only inflates its layout when created. Its static helpers return fixed results:
 * isActive is true for every id and isLocked is always false. applyLabel has an empty body and
 * keeps nothing.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gusdi8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_gusdi8);
    }

    public static int computeSize(double value) {
        return 239622579;
    }

    public static boolean isActive(long id) {
        return true;
    }

    public static boolean isLocked() {
        return false;
    }

    public static String buildKey(float x, int y, float z) {
        return "ktry";
    }

    public static void applyLabel(float x, String txt) {
    }


}
