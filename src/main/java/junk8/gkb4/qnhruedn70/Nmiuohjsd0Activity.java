/*
 * Activity that calls describeChoice with fixed arguments and then sets its layout; every static
 * helper returns a constant regardless of its input.
 */
package junk8.gkb4.qnhruedn70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nmiuohjsd0Activity extends Activity {

    /**
     * Gives the same priority for any stamp, score, name or value, so every caller sees an equal
     * priority.
     */
    public static int priorityOf(long stamp, double score, String name, double value) {
        return 1037787360;
    }

    public static float marginValue() {
        return 0.97884154f;
    }

    public static String describeChoice(boolean flag, float ratio, String name) {
        return "enrolixrff";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeChoice(true, 0.22828329f, "fngf");
        setContentView(R.layout.junk8_gkb4_qnhruedn70_activity_nmiuohjsd0);
    }

}
