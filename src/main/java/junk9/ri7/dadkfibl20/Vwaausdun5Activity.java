/*
 * Displays its layout after a bound check. The static helpers ignore their inputs, return fixed
 * results and share no state.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vwaausdun5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkBound is always false and its result is not tested, so the screen always loads.
        checkBound(0.09498149F, 1060061941);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_vwaausdun5);
    }

    public static boolean matchText(String text, double value, String first, String second) {
        return true;
    }

    public static long readDeadline() {
        return 968056371912947375L;
    }

    public static boolean checkBound(float value, int bound) {
        return false;
    }

    public static float measureSpan() {
        return 0.38371223F;
    }

    /**
     * Reports true even for negative or NaN values, because the value is not read.
     */
    public static boolean isPositive(boolean flag, double value) {
        return true;
    }

}
