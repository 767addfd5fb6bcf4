/*
 * Hosts a content SDK news widget inside a fragment and keeps it tied to the host's lifecycle.
 * onCreateView starts SDK init with this fragment as the callback. onSuccess builds the widget
 * through the subclass's createWidget, swaps its fragment into the subclass container and pads the
 * container's first child by the status bar height. onError records the failure, and
 * reloadIfNeeded, run on every visibility change, re-inits at most once per arming of the retry
 * flag. Visibility, resume and pause are forwarded to the widget fragment, and like and favour
 * events keep NativeDataCache in step with the item's state.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import cache.NativeDataCache;

import app.ad.DrawAdListener;

import app.metrics4.InitCallback;

import app.sdk.ContentSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Hosts the content SDK news widget as a child fragment. The SDK init result arrives through
 * InitCallback: onSuccess builds the news widget, onError records the failure.
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {

    /**
     * Replaced on each onSuccess, with the old one destroyed first, and destroyed again in
     * onDestroy.
     */
    private IDPWidget widget;
    /**
     * Lets reloadIfNeeded re-init once; reloadIfNeeded clears it, and only setRetryEnabled turns
     * it back on.
     */
    private boolean retryEnabled = true;
    /**
     * Last code passed to onError, read by reloadIfNeeded to skip retrying 404.
     */
    private int errorCode;
    /**
     * Null means no result yet or a retry is pending, true means onSuccess ran, and false means the
     * last init failed.
     */
    public Boolean loadState;

    /**
     * Builds the widget parameters with a listener that mostly logs, plus cache updates for like
     * and favour, then has the subclass create the widget from them.
     */
    private void initNewsWidget() {
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain()
                .offscreenPageLimit(3)
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPRequestStart(Map<String, Object> extraInfo) {
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null result list is ignored rather than logged.
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
                        // Without extra info only the code and message are logged.
                        if (extraInfo == null) {
                            log("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> extraInfo) {
                        log("onDPNewsItemClick map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> extraInfo) {
                        log("onDPNewsDetailEnter map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> extraInfo) {
                        log("onDPVideoContinue map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> extraInfo) {
                        log("onDPVideoPause map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> extraInfo) {
                        log("onDPVideoPlay map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> extraInfo) {
                        log("onDPVideoOver map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> extraInfo) {
                        log("onDPNewsDetailExit map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPReportResult(boolean success, Map<String, Object> extraInfo) {

                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                        log("onDPNewsLike data = " + data);
                        // The cache follows the item's current state: isLike true stores it in the
                        // primary set, and false (an unlike) removes it.
                        if (data == null) {
                            return;
                        }
                        if (data.isLike()) {
                            NativeDataCache.getInstance().putPrimary(data);
                        } else {
                            NativeDataCache.getInstance().removePrimary(data);
                        }
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                        log("onDPNewsFavor data = " + data);
                        // Same pattern as likes, but against the secondary set and driven by
                        // isFavor.
                        if (data == null) {
                            return;
                        }
                        if (data.isFavor()) {
                            NativeDataCache.getInstance().putSecondary(data);
                        } else {
                            NativeDataCache.getInstance().removeSecondary(data);
                        }
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                    }
                })
                .adListener(new DrawAdListener());
        // A retry can call onSuccess a second time, so the earlier widget is destroyed before its
        // reference is overwritten.
        if (widget != null) {
            widget.destroy();
        }
        widget = createWidget(newsParams);
    }

    /**
     * Null until onSuccess has built the widget.
     */
    private Fragment getWidgetFragment() {
        if (widget == null) {
            return null;
        }
        return widget.getFragment();
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        // The result arrives later through onSuccess or onError; onDestroyView unregisters this
        // callback.
        ContentSdkManager.getInstance().init(getActivity(), this);
    }

    private void applyStatusBarPadding(FrameLayout mFrame) {
        // If the widget view has not been attached yet, nothing is padded; the top padding equals
        // the status bar height.
        if (mFrame.getChildCount() > 0) {
            mFrame.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the widget; getWidgetFragment stays non-null after this because the field is
        // not cleared.
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so a late init result does not call onSuccess
        // on a destroyed view.
        ContentSdkManager.getInstance().removeCallback(this);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);

        // The visibility hint is only forwarded once a widget fragment exists.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
        // Checked on each visibility change, so a failed init is retried when the page is shown or
        // hidden.
        reloadIfNeeded();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before onSuccess there is no widget fragment and this is a no-op; the same holds for
        // onPause.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Overwrites the saved child-fragment state with null, so the widget fragment is not
        // restored on recreation. onSuccess builds a new one instead.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Setting true re-arms one more automatic retry after reloadIfNeeded has used it up.
     */
    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    @Override
    public void onError(int code, String msg) {
        // Leaves the widget untouched; a page that loaded earlier keeps its widget while loadState
        // becomes false.
        errorCode = code;
        loadState = false;
    }

    public void reloadIfNeeded() {
        // 加载失败且错误码不是 404 时重新初始化，重试后关闭重试开关
        if (loadState != null && !loadState) {
            if (retryEnabled && errorCode != 404) {
                retryEnabled = false;
                loadState = null;
                ContentSdkManager.getInstance().init(getActivity(), this);
            }
        }
    }

    @Override
    public void onSuccess() {
        // A result for a destroyed fragment is dropped without setting loadState.
        if (isFragmentDestory()) {
            return;
        }

        // Set before building, so it reads true even if createWidget yields no fragment.
        loadState = true;

        initNewsWidget();
        if (getWidgetFragment() != null) {
            // commitAllowingStateLoss avoids an exception when the result lands after the state
            // was saved.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(getContainerId(), getWidgetFragment())
                    .commitAllowingStateLoss();
            FrameLayout mFrame = findViewById(getContainerId());
            // Posted so the padding runs after the asynchronous transaction has had a chance to
            // attach the widget view.
            mFrame.post(() -> applyStatusBarPadding(mFrame));
        }
    }

    /**
     * Id of the layout container the widget fragment is placed in; must exist in the subclass
     * layout.
     */
    public abstract int getContainerId();

    /**
     * Called from each onSuccess with listener and ad listener already set; subclasses may add
     * options.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams newsParams);
}
