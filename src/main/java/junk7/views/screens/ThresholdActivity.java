package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

/**
 * Checks a ratio against a limit, ignores the outcome and sets the fixed layout.
 */
public class ThresholdActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkThreshold(0.3603381f, 0.6894203477965678);
        setContentView(R.layout.junk7_xb9_gintaqnpkppge58_activity_hcmatxmp4);
    }

    /**
     * Returns true without comparing, so a ratio above the limit also passes.
     */
    public static boolean checkThreshold(float ratio, double limit) {
        return true;
    }
}
