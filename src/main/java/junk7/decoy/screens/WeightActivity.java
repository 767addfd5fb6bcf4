/*
 * Calls readWeight in onCreate, drops its constant float and then inflates the layout. No other
 * logic or state is present.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_xywpgn3);
    }

    public static float readWeight() {
        return 0.6690921f;
    }
}
