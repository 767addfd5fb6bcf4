/*
 * Shows its layout when created; the label helper returns one fixed string whatever its four
 * arguments are.
 */
package junk9.app.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AboutActivity extends Activity {

    public static String aboutVersionLabel(long versionCode, float scale, long buildTime, long flags) {
        return "knuqw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mfa3_jcmml60_activity_rxfwl6);
        // The label is computed after the content view is set and is not kept, and the helper
        // reads and changes no state.
        aboutVersionLabel(1281111061973021274L, 0.3284182f, 8855617633633758275L, -4554654252430216463L);
    }
}
