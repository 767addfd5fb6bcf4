/*
 * Activity whose onCreate calls readBrightness, which returns a constant float that is thrown
 * away, before inflating its layout resource.
 */
package junk0.tools.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BrightnessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrightnessActivity.readBrightness();

        setContentView(R.layout.junk0_cwllu9_aauqwujxiilxc29_activity_eaugxiver4);
    }

    public static float readBrightness() { return 0.31648356f; }
}
