/*
 * Loads a native ad through the ATNative SDK and renders it into a caller-supplied ViewGroup,
 * tracking impressions and clicks. show records the container and hands this adapter to the
 * AdLoader helper. startLoad builds the request and reports the loaded NativeAd or an error
 * through the LoadCallback. notifySuccess then attaches the reused ATNativeAdView, binds the event
 * and dislike listeners, and renders the ad. The container field and the report object are shared
 * state: show must run before notifySuccess, and the ad callbacks update report through
 * fillAdInfo.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;

import ads2.BannerLoader;
import ads2.EventHandler;
import app.bidding.SimpleCallback;

import java.util.HashMap;
import java.util.Map;
import app.adcache.ScreenUtils2;
import app.util2.AppUtils2;
import stats.EventReporter;

/**
 * Acts as the load request handed to AdLoader: startLoad produces a NativeAd, and notifySuccess or
 * notifyError deliver the outcome to a BannerListener.
 */
public class NativeAdAdapter extends AdController implements BannerLoader, EventHandler, AdLoader.LoadRequest<NativeAd, BannerLoader.BannerListener> {

    // 广告容器
    private ViewGroup container;
    // 加载帮助类
    private AdLoader helper;
    // 广告加载器对象
    public ATNative adLoader = null;
    // 广告对象
    public NativeAd nativeAd = null;
    // 广告视图容器
    private ATNativeAdView adView;

    /**
     * 构造函数，用于创建原生广告适配器实例
     *
     * @param cfg      广告配置信息
     * @param code     广告数据信息
     * @param activity 关联的Activity实例
     */
    public NativeAdAdapter(AdRequest cfg, AdInfo code, Activity activity) {
        super(cfg, code, activity, false);
        // 初始化广告报告
        report = AdReportBuilder.create(cfg, 0, getAdConfig());
        // 创建原生广告视图实例
        adView = new ATNativeAdView(getActivity());

        // A missing ad id becomes an empty string, so the helper is never built with a null id.
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        if (adId == null) {
            adId = "";
        }
        // 初始化广告加载帮助类
        helper = new AdLoader(channel, 0, adId);
    }

    /**
     * 填充广告信息
     * 仅当报告的平台与预设值一致时，更新广告报告中的平台信息、广告位ID、eCPM等字段
     * @param info 广告信息对象，包含网络平台信息、广告位ID、价格等数据
     */
    private void fillAdInfo(ATAdInfo info) {
        if (info == null) {
            return;
        }

        // The report is updated only while its platform equals the decoded value. Once a non-empty
        // network name has been written, a later call such as the click after an impression skips
        // this block, unless that name happens to equal the decoded value.
        if (report != null && StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{})
                .equals(report.getPlatform())) {
            // An empty or null network name leaves the platform unchanged, but the placement id
            // and eCPM are still written below.
            String networkName = AppUtils2.getNameForCode(info.getNetworkFirmId());
            if (!AppUtils2.isNullOrEmpty(networkName)) {
                report.platform(networkName);
            }
            report.codeId(info.getNetworkPlacementId())
                    .ecpm(String.valueOf(info.getEcpm()))
                    .extValue(StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录容器并通过加载帮助类加载并展示广告
     * @param container 用于承载原生广告的ViewGroup容器
     * @param controller 广告监听器，用于处理广告的各种事件回调
     * @param keepPreviousContainer 为 false 时先取消当前加载
     */
    @Override
    public void show(ViewGroup container, @NonNull BannerListener controller, boolean keepPreviousContainer) {
        // The container is stored first, because notifySuccess and the close-button listener read
        // this field later.
        this.container = container;
        // bindView always passes false, so a fresh bind cancels any load still pending before
        // starting a new one.
        if (!keepPreviousContainer) {
            helper.cancel();
        }
        helper.loadAd(this, controller);
    }

    /**
     * 开始加载原生广告
     *
     * 该方法负责初始化并配置原生广告加载器，包括设置广告ID、事件监听器、
     * 样式比例等参数，并发起广告请求
     *
     * @param callback 加载回调接口，用于处理广告加载成功或失败的结果
     */
    @Override
    public void startLoad(AdLoader.LoadCallback<NativeAd> callback) {
        // Both outcomes use error code 12000. The loaded ad is also kept in the nativeAd field, in
        // addition to being passed to the callback.
        adLoader = new ATNative(getActivity(), getAdConfig().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (adLoader != null) {
                    nativeAd = adLoader.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(getAdConfig().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(12000, StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The failure text is built from a decoded format applied to the SDK error code
                // and full error info.
                String log = String.format(StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.onFailed(12000, log);
                }
            }

        });

        // The requested width is the screen width minus 76dp, and the height is 80% of that,
        // truncated. For example, on a 1080px screen where 76dp is 228px, the width is 852 and the
        // height is 681.
        int adWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0F);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), adWidth);
        localExtra.put(StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), (int) (adWidth * 0.8));
        localExtra.put(StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), -2);
        // The extras must be set before makeAdRequest so that the request carries the size.
        adLoader.setLocalExtra(localExtra);
        adLoader.makeAdRequest();
    }

    /**
     * 将广告视图绑定到指定容器中
     * @param container 广告视图的父容器
     * @param controller 广告控制器，用于管理广告的行为和事件回调
     */
    @Override
    public void bindView(ViewGroup container, @NonNull BannerListener controller) {
        show(container, controller, false);
    }

    /**
     * 渲染原生广告
     * @param ad 广告数据对象
     * @param controller 广告交互监听器
     */
    @Override
    public void notifySuccess(NativeAd ad, BannerListener controller) {
        // 重用 ATNativeAdView
        if (adView != null) {
            // The single ATNativeAdView is reused: old content is cleared, and the view is added
            // only when it has no parent, since adding a view that already has a parent throws in
            // Android.
            adView.removeAllViews();
            if (adView.getParent() == null) {
                int screenWidth = ScreenUtils2.getScreenWidth(getActivity());
                int margin = ScreenUtils2.dpToPx(getActivity(), 76.0F);
                int adWidth = screenWidth - margin;
                int adHeight = (int) (adWidth * 0.8);
                // The layout size repeats the startLoad calculation, so the view matches the size
                // that was requested.
                container.addView(adView, new ViewGroup.LayoutParams(adWidth, adHeight));
            }
        }
        // Listeners are attached before rendering and prepare, so events raised from then on reach
        // the controller.
        bindAdCallbacks(ad, controller);
        // 渲染
        try {
            // If rendering throws, the view is still made visible and prepared, so both paths end
            // the same way.
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            ad.prepare(adView, null);
            return;
        }
        adView.setVisibility(View.VISIBLE);
        ad.prepare(adView, null);
    }

    /**
     * 绑定广告回调监听器
     * @param ad 原生广告对象
     * @param controller 广告事件监听器，用于处理广告展示、点击等事件
     */
    private void bindAdCallbacks(NativeAd ad, BannerListener controller) {
        ad.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {

                // The show id and eCPM are read from the SDK info rather than from report, so they
                // do not depend on whether fillAdInfo updates anything.
                String extValue = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String rawPlatform = AppUtils2.getNameForCode(atAdInfo.getNetworkFirmId());

                fillAdInfo(atAdInfo);
                // The task id is resolved from the platform name and show id, then sent to
                // EventReporter with type 5 and the eCPM.
                String taskId = resolveRequestId(rawPlatform, extValue);
                EventReporter.getInstance().reportShow(taskId, 5, ecpm, rawPlatform);

                reportAction(StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "");

                if (controller != null) {
                    controller.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // On click, the report is refreshed and sent first, then the controller is
                // notified, and only then is the click passed to EventReporter.
                fillAdInfo(atAdInfo);

                reportAction(StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), "");

                if (controller != null) {
                    controller.onAdClicked();
                }

                String extValue = atAdInfo.getShowId();
                String rawPlatform = AppUtils2.getNameForCode(atAdInfo.getNetworkFirmId());
                String taskId = resolveRequestId(rawPlatform, extValue);
                EventReporter.getInstance().reportClick(taskId, 5, rawPlatform);
            }

            // Video and deeplink events are received but ignored.
            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }
        });

        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Closing clears every child of the last container given to show, not only the ad
                // view.
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });

    }

    /**
     * 加载单个广告请求
     * @param controller 广告加载监听器
     */
    @Override
    public void onEvent(@NonNull SimpleCallback controller) {
        // Runs the same load through the helper, but reports to a SimpleCallback instead of a
        // BannerListener.
        helper.loadAdWithCallback(this, controller);
    }

    /**
     * 通知广告加载失败，并报告失败事件
     *
     * @param errorCode 错误代码，标识广告加载失败的具体类型
     * @param errorMessage 错误信息，描述广告加载失败的详细原因
     * @param controller 广告加载监听器，用于处理广告加载状态回调
     */
    @Override
    public void notifyError(int errorCode, String errorMessage, BannerListener controller) {
        // The failure is reported with the error message before the listener is notified. The
        // listener receives the original code and message unchanged.
        reportAction(StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), errorMessage);
        if (controller != null) {
            controller.onError(errorCode, errorMessage);
        }
    }

    /**
     * Nothing is released here: adLoader, nativeAd and adView keep their references.
     */
    @Override
    public void dispose() {
    }

}
