/*
 * Shows one screen: onCreate runs the base setup, calls a static helper and then inflates its
 * layout. Every static method returns a fixed value or has an empty body, whatever its arguments.
 */
package junk9.icj0.xutkxooysr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ecubrxm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and applyFlag yields true for any input.
        applyFlag(false);
        setContentView(R.layout.junk9_icj0_xutkxooysr64_activity_ecubrxm4);
    }

    public static boolean applyFlag(boolean flag) {
        return true;
    }

    public static void recordEvent(String name, double value) {
    }

    public static long computeOffset(long base, float factor, float scale, double ratio) {
        return 4043938457870347524L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getRevision() {
        return -1591826916;
    }
}
