/*
 * Fragment that feeds TTBaseFragment the pieces it asks for: its content layout, the draw-widget
 * parameters and whether it acts as the live host. It can be embedded anywhere, but behaves as the
 * live host only inside DrawVideoFullScreenActivity.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        fixedScale(-494593038, 1687060408, -7896625955589826617L);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean isLiveHost() {
        // Returns false when the fragment sits in any other activity, and also before attachment,
        // when getActivity() is null.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Starts from a fresh parameter object; only adOffset is set, to 0, and every other option
        // keeps its default.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        fixedFactor(0.46876186F, -8479582792135979253L, "hui");
        return params
                .adOffset(0);
    }

    public static void noop(long l, long l1, boolean z, String s) {}

    public static float fixedFactor(float f, long l, String s) {
        return 0.6477956F;
    }

    public static int fixedCode(float f, boolean z, boolean z1, long l) {
        return 385587682;
    }

    public static float fixedWeight() {
        return 0.24046624F;
    }

    public static float fixedScale(int i, int i1, long l) {
        return 0.9074628F;
    }
}
