/*
 * Full-screen activity that supplies the activity_draw_video_full_screen layout to TTBaseActivity.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static void noop(boolean z, String s, boolean z1, double d) {}

    public static double fixedRatio() {
        return 0.47046437318995094;
    }
}
