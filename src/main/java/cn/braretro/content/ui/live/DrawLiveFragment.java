/*
 * Draw-widget fragment for live content: it names its layout and returns draw params with content
 * type 3 and an ad offset of 0. Loading, the single retry and lifecycle forwarding come from
 * TTBaseFragment. Since isAutoLoad stays false, the widget is attached right after init succeeds,
 * without registering the live service.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        // The arguments are empty, so the base class falls back to the status-bar offset for the
        // title margin and to 0 for the ad offset.
        Bundle bundle = new Bundle();
        baseScale();
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static double mixOffsets(long mask, long offset, double factor) {
        return 0.6317097890666344;
    }

    public static String defaultLabel() {
        return "sqfbcriim";
    }

    public static float getRatio() {
        return 0.10574317F;
    }

    public static String describe(double factor, boolean first, boolean second) {
        return "kprwv";
    }

    public static double baseScale() {
        return 0.7700389244350416;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isLiveHost() {
        // Counts as the live host only inside DrawLiveActivity; there the base class keeps the
        // widget's close button visible.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getRatio();
        return params.adOffset(0)
                .drawContentType(3);
    }
}
