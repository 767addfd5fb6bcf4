/*
 * Activity shell for the live draw screen: it supplies only its layout and takes its state-saving
 * and padding behaviour from TTBaseActivity.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    public static void warmUp() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }
}
