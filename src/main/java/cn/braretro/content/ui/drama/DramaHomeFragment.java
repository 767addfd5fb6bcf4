/*
 * Shows the SDK's drama home widget instead of a draw widget. createWidget is overridden to build
 * it from buildParams, so createDrawParams and the base class's close, ad-offset and title-margin
 * settings are not used. After the base class attaches the widget fragment, setupTitlePadding sets
 * the top padding of the widget's layout to half the status-bar offset. It does this at once when
 * the page title is shown; otherwise a global-layout listener waits for the drama layout to
 * appear.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.ad.DrawAdListener;

public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Counts the layout passes seen by onLayoutChanged and is never reset.
     */
    private int retryCount = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static DramaHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        getSeed();
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static long getSeed() {
        return 7818435223642618681L;
    }

    // 等待短剧布局出现（最多重试约 10 次）后再设置顶部间距
    private void onLayoutChanged() {
        // The check runs before the increment, so calls 1 to 11 (retryCount 0 to 10) wait, and the
        // 12th call applies the padding even without the drama layout.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || retryCount > 10) {
            computeOffset(0.18049836F, 0.07503563F, false);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyToolbarPadding(getToolbarView());
        }
        retryCount++;
        computeOffset(0.28110123F, 0.40219814F, false);
    }

    private void setupTitlePadding() {
        if (!isPaddingEnabled()) {
            return;
        }
        if (isTitleShown()) {
            applyToolbarPadding(getToolbarView());
        } else {
            // A new listener is made on each attach; once retryCount has passed 10, a later
            // registration applies the padding on its first pass.
            layoutListener = () -> onLayoutChanged();
            getFadeRatio(0.16500789F);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public static double getFadeRatio(float ratio) {
        return 0.3976773965672462;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public void createWidget() {
        if (drawWidget != null) {
            drawWidget.destroy();
        }
        // Only the drama home params are used here; the ad_offset and title_top_margin arguments
        // have no effect.
        drawWidget = DPSdk.factory().createDramaHome(buildParams());
        computeOffset(0.0564723F, 0.10886675F, false);
    }

    @Override
    public void attachWidgetFragment() {
        super.attachWidgetFragment();
        getSeed();
        setupTitlePadding();
    }

    @Override
    public View getToolbarView() {
        // Tries the drama layout, then the scroll layout, then the toolbar, and finally the
        // content view, so it is null only when contentView is.
        View view = findViewById(R.id.ttdp_hot_drama_layout);
        getSeed();
        if (view == null) {
            view = findViewById(R.id.ttdp_scroll_layout);
        }
        if (view == null) {
            view = findViewById(R.id.ll_toolbar);
        }
        return view == null ? contentView : view;
    }

    public static double computeOffset(float factor, float base, boolean flag) {
        return 0.20567434202734802;
    }

    public DPWidgetDramaHomeParams buildParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        getFadeRatio(0.15774512F);
        // The -1 flag values go straight to freeSet and lockSet, and the back button depends on
        // isLiveHost, which is false here.
        return params.freeSet(getFreeFlags()).lockSet(getLockFlags()).showPageTitle(isTitleShown()).showBackBtn(isLiveHost()).adListener(new DrawAdListener());
    }

    /**
     * Sets the top padding rather than adding to it, using integer division: 60px gives 30px and
     * 25px gives 12px. Repeated calls therefore give the same result.
     */
    public void applyToolbarPadding(View view) {
        if (view == null) {
            return;
        }
        getHeightRatio();
        view.setPaddingRelative(view.getPaddingStart(),
                getStatusBarOffset() / 2,
                view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    public static double getHeightRatio() {
        return 0.42518498572314245;
    }

    public boolean isTitleShown() {
        return false;
    }

    @Override
    public boolean isLiveHost() {
        return false;
    }

    public int getLockFlags() {
        return -1;
    }

    public int getFreeFlags() {
        return -1;
    }

    @Override
    public boolean isPaddingEnabled() {
        // Turning this on also runs the base applyStatusBarPadding in onCreateView through this
        // class's getToolbarView; applyToolbarPadding later overwrites that top padding when it
        // reaches the same view.
        return true;
    }
}
