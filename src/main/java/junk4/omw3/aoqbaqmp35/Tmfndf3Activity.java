/*
 * Shows one layout after calling getIntValue. That method ignores its two doubles, int and long
 * and returns a constant int. The remaining helpers return fixed floats or strings whatever their
 * arguments.
 */
package junk4.omw3.aoqbaqmp35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tmfndf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, so the arguments passed here have no effect.
        getIntValue(0.8086863971690422, 0.21935644619584604, 121200185, -1990028952150904307L);

        setContentView(R.layout.junk4_omw3_aoqbaqmp35_activity_tmfndf3);
    }

    public static float getFloatValue(double amount, int count, String text) {
        return 0.9437676f;
    }

    public static int getIntValue(double first, double second, int count, long seed) {
        return -847975641;
    }

    public static String getStringValue() {
        return "bnogknjl";
    }

    /**
     * Returns the same float for any ints and amount, even zero or negative ones.
     */
    public static float computeFloatValue(int first, int second, double amount) {
        return 0.19308168f;
    }

    public static String getLabelValue() {
        return "ourwxqvs";
    }
}
