/*
 * Activity that calls logMessage and then inflates its layout; logMessage has an empty body, so
 * nothing is written anywhere. buildHeader and computeSeed each return a fixed value whatever
 * arguments are passed.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nvbei9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage(0.2175754769279068, 0.4743322F, "isdwjpyt");
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_nvbei9);
    }

    public static String buildHeader(boolean x, String y) {
        return "oeqbm";
    }

    public static void logMessage(double beta, float max, String temp) {
    }

    public static long computeSeed(int level, int offset, float beta) {
        return -4159279248447799913L;
    }


}
