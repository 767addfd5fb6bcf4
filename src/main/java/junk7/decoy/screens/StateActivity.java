/*
 * Shows one screen. Before inflating the layout, onCreate calls describeState and drops the string
 * it returns. adjustRange has an empty body. No state is shared between the two helpers.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-8419609056373448217L, false, 0.06903239658692262);
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_kumphay6);
    }

    public static void adjustRange(float factor, int index, boolean flag, float ratio) {
    }

    /**
     * Neither the offset, the flag nor the value affects the result. The same string literal comes
     * back on every call.
     */
    public static String describeState(long offset, boolean enabled, double value) {
        return "sdssqp";
    }
}
