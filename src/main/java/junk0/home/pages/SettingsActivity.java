/*
 * Activity that calls applySettings with fixed values and then sets its layout. applySettings
 * always returns true, and readOffset, measureScore and scaleValue each return one constant float
 * regardless of arguments. recordEvent has an empty body, so nothing in this class keeps state.
 */
package junk0.home.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsActivity.applySettings(-28471114, 0.43096453f, 0.3983638161343136, 0.38720196f);

        setContentView(R.layout.junk0_atvhfx5_ufyfbwaj93_activity_jndntp5);
    }

    public static float readOffset() { return 0.085089326f; }
    public static boolean applySettings(int input, float flag, double data, float version) { return true; }
    public static float measureScore(int input, boolean flag) { return 0.3956138f; }
    public static void recordEvent(int input, boolean flag, double data) { }
    public static float scaleValue(float input) { return 0.13152355f; }
}
