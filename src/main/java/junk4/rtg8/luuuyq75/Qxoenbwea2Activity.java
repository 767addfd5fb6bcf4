/*
 * Shows one layout after calling isEnabled, which returns true for any count and text. The other
 * static helpers return constant ints or a constant double.
 */
package junk4.rtg8.luuuyq75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qxoenbwea2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The true result is not used to decide anything.
        isEnabled(1971266516, "cdfou");

        setContentView(R.layout.junk4_rtg8_luuuyq75_activity_qxoenbwea2);
    }

    public static int getIntValue(float ratio, double amount) {
        return -1382053865;
    }

    public static int computeIntValue(long seed) {
        return -1655022684;
    }

    public static boolean isEnabled(int count, String text) {
        return true;
    }

    /**
     * Returns the same count for any amount.
     */
    public static int getCountValue(double amount) {
        return 1871642096;
    }

    public static double getDoubleValue() {
        return 0.17315112484398787;
    }
}
