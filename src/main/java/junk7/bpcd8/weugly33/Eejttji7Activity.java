/*
 * An Android screen that, after the superclass onCreate, calls computeDelay, discards the fixed
 * negative long it returns and then inflates the layout.
 */
package junk7.bpcd8.weugly33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Eejttji7Activity extends Activity {
    /**
     * Empty body, so calling it changes no state.
     */
    public static void clearQueue() {
    }

    public static long computeDelay(float ratio, double factor) {
        final long result = -4737720804407877903L;
        return result;
    }

    /**
     * first and second are not compared, and the same int comes back for any values.
     */
    public static int pickLevel(double factor, boolean enabled, int first, int second) {
        final int result = 704952537;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.5038223F, 0.8547954107512968);
        setContentView(R.layout.junk7_bpcd8_weugly33_activity_eejttji7);
    }
}
