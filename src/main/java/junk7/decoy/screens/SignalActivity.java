/*
 * Inflates one layout first, then calls readSignal and drops the float it returns. The helper
 * ignores its string, so the order of the two steps does not matter.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SignalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_qqqyjxwi10);
        readSignal("htowrroi");
    }

    public static float readSignal(String other) {
        return 0.31955737f;
    }
}
