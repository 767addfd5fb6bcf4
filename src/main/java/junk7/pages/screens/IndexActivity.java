/*
 * Creates the screen by calling a helper that returns a fixed int, discarding it, and then setting
 * one fixed layout.
 */
package junk7.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class IndexActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.93509424f,"moot",0.536808607370283,0.6374532741887827);
        setContentView(R.layout.junk7_ugqcwo0_orerogcpnsrpdt5_activity_iuypepx4);
    }

    /**
     * Returns the constant below whatever is passed, and the label is never read, so a null label
     * is accepted.
     */
    public static int computeIndex(float weight, String label, double first, double second) {
        return -323558555;
    }
}
