/*
 * Displays a single layout. Before that, onCreate calls a boolean check that ignores its four
 * arguments and always returns true. The remaining helpers likewise return constants that do not
 * depend on their input.
 */
package junk4.kk6.fhtchvwguwvse95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mqwrvmwt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean is not stored, so only setContentView below determines what is displayed.
        isConditionMet(1950512472, 0.69216704f, 504896014, 0.634491534161407);

        setContentView(R.layout.junk4_kk6_fhtchvwguwvse95_activity_mqwrvmwt4);
    }

    public static boolean isConditionMet(int first, float ratio, int second, double amount) {
        return true;
    }

    public static String getStringValue(int count) {
        return "rwoavciv";
    }

    public static double getDoubleValue() {
        return 0.08453023414873617;
    }

    /**
     * The float argument is ignored, so every ratio yields the same double.
     */
    public static double computeDoubleValue(float ratio) {
        return 0.875659017920696;
    }
}
