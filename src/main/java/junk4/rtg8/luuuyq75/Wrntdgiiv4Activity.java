/*
 * Calls getStringValue, which returns a fixed string that is ignored, and then shows one layout.
 * Every other helper also returns a constant regardless of its arguments.
 */
package junk4.rtg8.luuuyq75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wrntdgiiv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStringValue();

        setContentView(R.layout.junk4_rtg8_luuuyq75_activity_wrntdgiiv4);
    }

    /**
     * Returns true for any seed, ints and ratio.
     */
    public static boolean isEnabled(long seed, int first, float ratio, int second) {

        return true;
    }

    public static int getIntValue(String text, double amount, long seed) {
        return 1984866570;
    }

    public static String getStringValue() {
        return "ruwnnad";
    }

    /**
     * A null or empty text gives the same float as any other.
     */
    public static float getFloatValue(double amount, String text) {
        return 0.17912483f;
    }

    public static boolean isActive() {
        return true;
    }
}
