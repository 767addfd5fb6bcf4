/*
 * Applies one setting before setting the layout; the apply step always reports success without
 * storing anything, and the priority, weight parser and key builder return fixed values regardless
 * of input.
 */
package junk9.app.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SettingActivity extends Activity {

    public static int settingPriority(boolean enabled, long settingId) {
        return -1773161976;
    }

    public static double parseSettingWeight(String text) {
        return 0.8209537819664192;
    }

    public static boolean applySettingValue(String key, float value, long flags, long timestamp) {
        return true;
    }

    public static String buildSettingKey(String prefix, int index, String suffix) {
        return "mfdrv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The success flag is not checked.
        applySettingValue("nuh", 0.13946873f, 7657091020139220548L, -826620401872133220L);
        setContentView(R.layout.junk9_mfa3_jcmml60_activity_iofuio7);
    }
}
