/*
 * Activity that calls computeAmplitude before inflating its layout. The prefix and suffix builders
 * return fixed strings and the two compute methods return fixed doubles, and none of them reads
 * its arguments.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mtyfnar1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmplitude(0.20701379F, true, 0.3822059916948576, -1924133594);
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_mtyfnar1);
    }

    public static String buildPrefix(String tag) {
        return "pvw";
    }

    public static double computeAmplitude(float height, boolean tag, double start, int steps) {
        return 0.267184289684521;
    }

    /**
     * A null label or a zero max gives the same result as any other input.
     */
    public static double computeRatio(boolean delta, int max, String label) {
        return 0.46611413715374117;
    }

    public static String buildSuffix(float beta) {
        return "ygtr";
    }


}
