/*
 * Calls labelName in onCreate and drops the returned string, then inflates the layout. The four
 * static helpers each return a literal of their declared type. They read no parameters and keep no
 * state between calls.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelName();
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_jhcpw1);
    }

    public static String labelName() {
        return "xaenjx";
    }

    /**
     * Every combination of the two booleans gives the same int.
     */
    public static int selectCode(boolean enabled, boolean flag) {
        return 2043929744;
    }

    public static String describeMode(double ratio, boolean flag, float factor, boolean other) {
        return "oyokos";
    }

    /**
     * Zero, negative or NaN inputs still give the same double.
     */
    public static double computeScale(double value2, long offset, float factor, int shift) {
        return 0.14670037107474732;
    }
}
