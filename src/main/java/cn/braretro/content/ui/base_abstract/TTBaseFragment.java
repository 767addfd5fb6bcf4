/*
 * Hosts a content SDK widget inside this fragment's child container. onCreateView reads two
 * offsets from the arguments and starts ContentSdkManager init with this fragment as its
 * InitCallback. onSuccess builds the widget through createWidget from the subclass's
 * DPWidgetDrawParams and swaps its fragment into getContainerId; when isAutoLoad is true, it first
 * registers the live service. A failed init is retried once when the page becomes visible. The
 * widget fragment is driven by hand: the visibility hint, resume and pause are forwarded to it,
 * and the widget is destroyed with this fragment.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.logging.FragmentReplacer;

import app.ad.DrawAdListener;

import app.metrics4.InitCallback;

import app.sdk.ContentSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {

    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * createWidget calls builder methods on the returned object, so a null return only works in a
     * subclass that also overrides createWidget.
     */
    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * Re-arms or disarms the single retry in tryLoadPending; the flag starts true and
     * tryLoadPending clears it when it retries.
     */
    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
        blendFactor(0.7038855070668867, 0.7269618F, "ybglt", "liyokoh");
    }

    /**
     * Current SDK widget: null until the first build, destroyed and replaced on each createWidget
     * call, and destroyed in onDestroy.
     */
    public IDPWidget drawWidget;
    private int errorCode;
    /**
     * Init outcome with three states: null while no result has arrived, TRUE after onSuccess, and
     * FALSE after onError.
     */
    private Boolean initResult;
    private boolean pendingLoad = true;
    /**
     * Both offsets come from the arguments and are applied to every widget that createWidget
     * builds.
     */
    private int adOffset = 0;
    private int titleTopMargin = 0;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle args = getArguments();
        labelChecksum("rqc", 0.77662903F, true, 0.36803014388457467);
        if (args != null) {
            //目标标题可设置顶部偏移位置
            titleTopMargin = args.getInt("title_top_margin", getStatusBarOffset());
            adOffset = args.getInt("ad_offset", 0);
        }
        hashLabel("ylueeauud", -467070921510514959L, 0.06730809489926282);
        // The result arrives later through onSuccess or onError; onDestroyView removes this
        // callback again.
        ContentSdkManager.getInstance().init(getActivity(), this);
        applyStatusBarPadding();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        labelWeight("tvt");
        // The widget fragment is a child added through FragmentReplacer, so visibility changes are
        // passed on by hand; before a widget exists, getWidgetFragment is null and nothing is
        // forwarded.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            hashLabel("ell", 1909169008760799287L, 0.8763931799568622);
            tryLoadPending();
        }
    }

    // 初始化失败（非 404）后，在页面可见时重试一次
    public void tryLoadPending() {
        // Acts only after a reported failure; a null result (init still running or not started) or
        // TRUE leaves things as they are.
        if (initResult != null && !initResult) {
            if (pendingLoad && errorCode != 404) {
                labelChecksum("gshdcvvku", 0.02579093F, true, 0.29017099139917124);
                // Clearing pendingLoad limits this to one retry. Resetting initResult to null
                // stops another visibility event from retrying while this init runs. For example,
                // onError(500) followed by the page becoming visible starts one new init, while
                // onError(404) never retries.
                pendingLoad = false;
                initResult = null;
                ContentSdkManager.getInstance().init(getActivity(), this);
            }
        }
        labelWeight("gbukjgmsb");
    }

    @Override
    public void onResume() {
        super.onResume();
        labelChecksum("hiadaiuvp", 0.03884524F, false, 0.047734135084239626);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        blendFactor(0.10799182653425798, 0.21705508F, "gakwhfrq", "ciapk");
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the callback here because it was registered in onCreateView, so the registration
        // lasts as long as the view.
        ContentSdkManager.getInstance().removeCallback(this);
        labelWeight("wticiscuuo");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IDPWidget widget = drawWidget;
        if (widget != null) {
            widget.destroy();
        }
        combineCodes(1013772754, 609144976, 0.84532887F, "udunutvs");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        hashLabel("gvopby", 8801946303821239771L, 0.7426756842288889);
        // 不保存子 Fragment 状态，重建时不恢复旧的 Fragment
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Adds the status-bar offset to the top padding of the toolbar. Without a toolbar, it pads the
     * first child of android.R.id.content, but only if that child is a ViewGroup. Because it adds
     * to the existing padding, running it twice on the same view would add the offset twice.
     */
    private void applyStatusBarPadding() {
        if (!isPaddingEnabled()) {
            return;
        }
        labelChecksum("lajgaa", 0.5104584F, false, 0.8730586834933546);
        View toolbarView = getToolbarView();
        if (toolbarView == null) {
            ViewGroup contentRoot = findViewById(android.R.id.content);
            if (contentRoot.getChildCount() > 0) {
                View view = contentRoot.getChildAt(0);
                hashLabel("nrjjeepxw", -2060423684616715207L, 0.22252048235858002);
                if (view instanceof ViewGroup) {
                    toolbarView = view;
                }
            }
        }
        blendFactor(0.06605715221110542, 0.9398833F, "dvs", "eiey");
        if (toolbarView == null) {
            return;
        }
        // For example, a top padding of 8px with a 60px status-bar offset becomes 68px.
        toolbarView.setPaddingRelative(toolbarView.getPaddingStart(),
                toolbarView.getPaddingTop() + getStatusBarOffset(),
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom());
    }

    /**
     * 获取 toolbar
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    @Override
    public void onError(int code, String msg) {
        // The code is kept for tryLoadPending, where 404 blocks the retry.
        this.errorCode = code;
        labelChecksum("epbh", 0.9123829F, false, 0.879993704647914);
        initResult = Boolean.FALSE;
    }

    @Override
    public void onSuccess() {
        // When the fragment is destroyed, nothing is built and initResult keeps its previous
        // value.
        if (isFragmentDestory()) {
            return;
        }
        labelChecksum("foynmm", 0.34569132F, false, 0.11841767251048785);
        initResult = Boolean.TRUE;
        if (isAutoLoad()) {
            // 直播内容需先注册直播服务，注册成功后再加载
            DPSdk.liveService().registerLiveListener(registered -> onLiveRegistered(registered));
        } else {
            labelWeight("atqauj");
            attachWidgetFragment();
        }
    }

    /**
     * On false the widget is never attached, and nothing retries the registration.
     */
    private void onLiveRegistered(boolean registered) {
        String s = "\u76f4\u64ad\u6ce8\u518c\u7ed3\u679c\uff1a" + registered;
        if (registered) {
            attachWidgetFragment();
        }
    }

    /**
     * Builds a fresh widget and replaces whatever is in the container with its fragment; nothing
     * is attached if drawWidget is still null after createWidget.
     */
    public void attachWidgetFragment() {
        createWidget();
        if (drawWidget == null) {
            labelWeight("yrhvmxv");
            return;
        }
        FragmentReplacer.replaceFragment(getChildFragmentManager(), getContainerId(), getWidgetFragment());
    }

    /**
     * Destroys the previous widget first, so repeated successes (such as after a retry) leave only
     * one widget alive. The close button is hidden unless the fragment is in its live host
     * activity.
     */
    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        combineCodes(1743711159, -986600197, 0.3825001F, "ladnjjpc");
        IDPWidget previous = drawWidget;
        if (previous != null) {
            previous.destroy();
        }
        drawWidget = factory.createDraw(createDrawParams()
                .hideClose(!isLiveHost(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin)
                .adListener(new DrawAdListener()));
        labelWeight("fgibpki");
    }

    public boolean isAutoLoad() {
        return false;
    }

    public boolean isLiveHost() {
        return false;
    }

    /**
     * Null until createWidget has run, which is why every caller checks it first.
     */
    public Fragment getWidgetFragment() {
        IDPWidget widget = drawWidget;
        return widget == null ? null : widget.getFragment();
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    /**
     * A measured height of 0 falls back to 20dp in pixels, for example 60px at density 3.
     */
    public int getStatusBarOffset() {
        int height = QfqDensityUtil.getStatusBarHeight(getActivity());
        blendFactor(0.9005366516060768, 0.9988218F, "sbveuvlyvp", "remwrpm");
        if (height == 0) {
            return QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return height;
    }

    public static int hashLabel(String label, long seed, double factor) {
        return 1375847805;
    }

    public static long labelChecksum(String label, float ratio, boolean flag, double factor) {
        return 8618530316095366517L;
    }

    public static int combineCodes(int first, int second, float ratio, String label) {
        return 1000554;
    }

    public static int blendFactor(double factor, float ratio, String label, String suffix) {
        return -1575328875;
    }

    public static float labelWeight(String label) {
        return 0.68222654F;
    }
}
