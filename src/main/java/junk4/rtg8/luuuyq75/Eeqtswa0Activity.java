/*
 * Displays one layout after calling getFloatValue. That method returns a fixed float for both
 * flags. The other helpers likewise return constant long, string or int values and never read
 * their parameters.
 */
package junk4.rtg8.luuuyq75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Eeqtswa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is thrown away, so passing false for both flags makes no difference.
        getFloatValue(false, false);

        setContentView(R.layout.junk4_rtg8_luuuyq75_activity_eeqtswa0);
    }

    public static long getLongValue(int first, int second, long seed) {
        return -4749387466714722781L;
    }

    public static String getStringValue(int count, String text) {
        return "seegkeb";
    }

    public static float getFloatValue(boolean first, boolean second) {
        return 0.4259966f;
    }

    public static int getIntValue(long seed) {
        return 1199398047;
    }

    /**
     * Returns the same int whether the strings are null or empty and whatever the flag is.
     */
    public static int computeIntValue(int count, String first, String second, boolean flag) {
        return 209866163;
    }
}
