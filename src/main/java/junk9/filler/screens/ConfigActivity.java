/*
 * Shows a layout when created and calls applyConfig, whose empty body leaves every argument
 * without effect.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ConfigActivity extends Activity {
    public static void applyConfig(String mode, int flags, long timeout, long interval) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires this super call, and an activity that skips it fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pns3_gxxfjqggbnegaw25_activity_awfdf4);
        ConfigActivity.applyConfig("wqo",-1197403491,7523315533409904024L,6560482114088554571L);
    }
}
