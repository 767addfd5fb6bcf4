/*
 * Android screen that calls a gain helper with a negative index and a short tag, then inflates its
 * layout; each helper returns a fixed value.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tqrtej10Activity extends Activity {
    /**
     * A negative index such as the one onCreate passes is accepted, because index and context are
     * never read.
     */
    public static float readGain(int index, String context) { return 0.12872982f; }
    public static long lookupSerial(boolean flag, double ratio, String tag) { return 5990284127108711863L; }
    /**
     * Returns a negative constant for every value.
     */
    public static long scaleToTicks(float value) { return -6162228209299195955L; }
    public static int computeSlot(double value, long base) { return 1867699507; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain(-833589574, "ficr"); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_tqrtej10);
    }
}
