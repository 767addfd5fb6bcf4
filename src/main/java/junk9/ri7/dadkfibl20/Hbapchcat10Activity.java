/*
 * Displays its layout. The static helpers simply return constants, and there are no fields between
 * them.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hbapchcat10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so this call comes before the layout without affecting it.
        baseFactor();
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_hbapchcat10);
    }

    public static double deriveAmount(float value) {
        return 0.13714968723940768;
    }

    public static float baseFactor() {
        return 0.8435917F;
    }

    /**
     * Neither flag is checked, and start is not compared with end.
     */
    public static long computeOffset(boolean first, long start, boolean second, long end) {
        return -1480861611959752522L;
    }

}
