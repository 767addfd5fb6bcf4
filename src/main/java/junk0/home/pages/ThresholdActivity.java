/*
 * Activity that calls readThreshold, discards its constant float, and then inflates its layout.
 * computeTimeout ignores its long argument and countItems takes none; each returns a single fixed
 * value.
 */
package junk0.home.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThresholdActivity.readThreshold();

        setContentView(R.layout.junk0_atvhfx5_ufyfbwaj93_activity_gxwmpemim3);
    }

    public static float computeTimeout(long input) { return 0.21220249f; }
    public static float readThreshold() { return 0.00090658665f; }
    public static int countItems() { return 1677662652; }
}
