/*
 * Unlike some sibling screens, this one calls setContentView first and then calls a check. The
 * check ignores its ratio, flag and text and always returns true. The other helpers return fixed
 * long or string values for any input.
 */
package junk4.kk6.fhtchvwguwvse95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wplpg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kk6_fhtchvwguwvse95_activity_wplpg5);

        // Runs after the layout is set, and its result is ignored, so the visible screen stays the
        // same.
        isConditionMet(0.49770886f, true, "fvq");
    }

    public static long getLongValue(double amount, int count) {
        return 2530460008407208142L;
    }

    public static boolean isConditionMet(float ratio, boolean flag, String text) {
        return true;
    }

    public static String buildStringValue(long seed, int count, float ratio, String text) {
        return "nolkinwo";
    }

    public static long computeLongValue(double amount) {
        return -8492582969176312492L;
    }
}
