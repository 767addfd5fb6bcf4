/*
 * An activity that records an event with literal arguments before setting its layout. The
 * recording helper has an empty body, and the rate helper returns a constant.
 */
package junk0.xnhn0.nkwytdslnyai59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Euyjk1Activity extends Activity {

    /**
     * Returns the same double for any quantity and time.
     */
    public static double calcRate(final long quantity, final float time) {
        return 0.414648776169279;
    }

    /**
     * The body is empty, so calling it records nothing.
     */
    public static void recordEvent(final boolean active, final String message, final float value) {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(true, "wsuxlr", 0.2409913F);
        setContentView(R.layout.junk0_xnhn0_nkwytdslnyai59_activity_euyjk1);

    }

}
