/*
 * Displays its layout and then applies a delay. The static helpers either have empty bodies or
 * return fixed values, and none stores anything.
 */
package junk9.ypqol6.nsfitawgxevcd8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lelkawvp8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ypqol6_nsfitawgxevcd8_activity_lelkawvp8);
        // applyDelay has an empty body, so this negative delay neither waits nor throws.
        applyDelay(-8267745154940501880L);
    }

    public static void applyDelay(long delay) {}

    public static long computeStamp(float value, boolean flag, double amount, long stamp) {
        return 2434224798319565614L;
    }

    public static String buildPrefix(float value, String prefix) {
        return "vuc";
    }

    public static void recordPair(long key, double value) {}

}
