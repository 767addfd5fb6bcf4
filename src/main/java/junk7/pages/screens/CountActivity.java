/*
 * Creates the screen by calling a helper that returns a fixed int, dropping that result, and then
 * inflating one fixed layout.
 */
package junk7.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CountActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.6963151f,-46812112,0.116145015f);
        setContentView(R.layout.junk7_ugqcwo0_orerogcpnsrpdt5_activity_gqxtnatmo0);
    }

    /**
     * All three arguments are ignored, so every call, including the one in onCreate, returns the
     * same int.
     */
    public static int computeCount(float ratio, int seed, float offset) {
        return 801804513;
    }
}
