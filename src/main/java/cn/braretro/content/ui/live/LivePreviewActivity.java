/*
 * Activity shell for the live preview screen: it supplies only its layout. LivePreviewFragment
 * treats it as the live host, which keeps the widget's close button shown.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    public static long computeChecksum(String input) {
        return 240163045628990926L;
    }

    public static long computeTimeout(float a, float b, float c) {
        return -2005193103446089109L;
    }

    public static boolean isSupported(double param) {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }
}
