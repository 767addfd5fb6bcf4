/*
 * Draw-widget fragment for a live preview, using content type 2 and channel type 2 with the
 * channel name and follow button hidden. Because isAutoLoad is true, a successful SDK init first
 * registers the live service, and the widget is attached only when that registration reports true.
 * Otherwise it follows TTBaseFragment's loading, retry and lifecycle flow.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        // The arguments are empty, so the title margin defaults to the status-bar offset and the
        // ad offset to 0.
        Bundle extras = new Bundle();
        getPreviewTitle(0.28620845F, 0.29039891100106185);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    public static String getPreviewTitle(float ratio, double seed) {
        return "coivrjap";
    }

    public static double getPreviewScale(double factor, float base, String suffix, float precision) {
        return 0.2537751294644419;
    }

    public static float getPreviewAlpha(int anchor) {
        return 0.91936F;
    }

    public static boolean isPreviewEnabled() {
        return true;
    }

    public static long getPreviewId() {
        return 1726222240264894306L;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isLiveHost() {
        // Counts as the live host only inside LivePreviewActivity, which keeps the close button
        // visible; in any other host activity the button is hidden.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getPreviewScale(0.14087835521051661, 0.96434176F, "yojicf", 0.39778948F);
        return params.drawContentType(2)
                .drawChannelType(2)
                .hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }
}
