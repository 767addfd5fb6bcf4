/*
 * Displays its layout and then builds a tag. Every static helper ignores its arguments and returns
 * a fixed value, keeping no state.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jydmbfy2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_jydmbfy2);
        // Runs after setContentView, so the layout is already in place. The returned tag is not
        // stored.
        buildTag(-1345269839, false, 518710967);
    }

    public static float sampleLevel(float level, boolean flag, int first, int second) {
        return 0.037961364F;
    }

    public static double measureShare() {
        return 0.2746644256150741;
    }

    /**
     * A null label gives the same result, since the label is never dereferenced.
     */
    public static int hashLabel(String label) {
        return -851243638;
    }

    public static double adjustRate(boolean flag, double rate) {
        return 0.34052198730269956;
    }

    public static String buildTag(int first, boolean flag, int second) {
        return "obatxhdwxx";
    }

}
