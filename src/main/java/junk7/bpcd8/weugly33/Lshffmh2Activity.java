/*
 * An Android screen whose static helpers each return one fixed value, or nothing, without reading
 * any argument. onCreate inflates the layout first and then calls checkAccess. The false it
 * answers is not kept, so the screen is shown either way.
 */
package junk7.bpcd8.weugly33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lshffmh2Activity extends Activity {
    public static boolean checkAccess(float ratio, long seed, boolean enabled, String label) {
        final boolean result = false;
        return result;
    }

    /**
     * start and end are never used, so no subtraction happens and extreme values cannot overflow.
     */
    public static long sumOffsets(long start, long end, int count, float ratio) {
        final long result = -7611553197457426785L;
        return result;
    }

    /**
     * Empty body, so neither flag changes any view.
     */
    public static void updateMeter(float ratio, boolean enabled, boolean visible) {
    }

    public static long readTotal(String label, boolean enabled, boolean strict) {
        final long result = 3692794653382016218L;
        return result;
    }

    public static long selectMode(boolean enabled, float ratio, String label) {
        final long result = -2801126512771018397L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bpcd8_weugly33_activity_lshffmh2);
        checkAccess(0.59885496F, 997374752103798511L, true, "upn");
    }
}
