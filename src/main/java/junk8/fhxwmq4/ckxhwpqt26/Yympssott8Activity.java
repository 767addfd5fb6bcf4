/*
 * Activity that calls resetCounter with fixed arguments and then inflates its layout. resetCounter
 * and recordEntry have empty bodies, and the other static helpers return constants that do not
 * depend on their arguments.
 */
package junk8.fhxwmq4.ckxhwpqt26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Yympssott8Activity extends Activity {

    public static void resetCounter(int index, long stamp) {
    }

    public static String titleFor(float ratio, String label, double value) {
        return "lls";
    }

    /**
     * Returns the same negative value for any flag, size, ratio or weight.
     */
    public static int slotIndex(boolean flag, int size, double ratio, double weight) {
        return -65104140;
    }

    public static void recordEntry(int index, long stamp, String label) {
    }

    public static boolean isVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-878788507, -853517038822584538L);
        setContentView(R.layout.junk8_fhxwmq4_ckxhwpqt26_activity_yympssott8);
    }

}
