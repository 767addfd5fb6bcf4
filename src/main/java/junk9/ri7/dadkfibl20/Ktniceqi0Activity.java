/*
 * Displays its layout. A range check runs first, but its result is dropped and it never blocks the
 * screen.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ktniceqi0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange("kph", 0.48288206952738044, 0.396935661892416, 0.9907278110984303);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_ktniceqi0);
    }

    /**
     * Always false. No ordering of the three bounds is examined, so every input fails, NaN
     * included.
     */
    public static boolean checkRange(String label, double first, double second, double third) {
        return false;
    }

    public static float measureWeight(long value, boolean flag, String label) {
        return 0.17912889F;
    }

}
