/*
 * Single-channel variant of the base news page: it supplies its layout, names news_one_tab_frame
 * as the container, and adjusts the shared parameters before the one-tab factory builds the
 * widget.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * Arguments are an empty bundle, so no options reach the fragment.
     */
    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();

        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Turns off the refresh animation and sets channel category "__all__" on the same params
        // object the base class built, then creates the one-tab widget.
        return DPSdk.factory().createNewsOneTab(
                newsParams.showRefreshAnim(false)
                        .channelCategory("__all__")
        );
    }

    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }
}
