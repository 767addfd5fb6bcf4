/*
 * Multi-channel variant of the base news page: it supplies its own layout, names news_frame as the
 * container onSuccess fills, and passes the base class's parameters to the tabbed factory
 * unchanged.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 多频道新闻全屏页面，控件由 createNewsTabs 创建
 */
public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * Arguments are set to an empty bundle; no options are passed in.
     */
    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();


        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        return DPSdk.factory().createNewsTabs(newsParams);
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }
}
