/*
 * Adapts one NativeUnifiedADData to the mediation SDK's GMCustomNativeAd. The constructor copies
 * the ad's texts, images, app info, image mode and interaction type into the base class.
 * registerViewForInteraction then wraps the supplied views in a NativeAdContainer, binds the ad,
 * its optional video and its call-to-action view, and forwards exposure, click and video events to
 * the base class callbacks. Pause and resume are posted to the main thread. onDestroy releases the
 * ad data and clears pending posts, after which isReadyStatus reports not ready and registration
 * is skipped.
 */
package ad.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd extends GMCustomNativeAd {

    /**
     * Context from construction; used to build the wrapper container and the media view, and for
     * binding when the base class has no Activity.
     */
    private final Context appContext;
    /**
     * Not final because onDestroy sets it to null; the methods that use it check for null first.
     */
    private NativeUnifiedADData adData;
    /**
     * Its GDT option supplies the logo parameters and the video options used when binding.
     */
    private final GMAdSlotNative adSlot;
    /**
     * Bound to the main looper so posted pause and resume work runs on the UI thread; onDestroy
     * removes anything still queued.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GdtNativeAd(Context context, NativeUnifiedADData nativeUnifiedADData, GMAdSlotNative adSlot) {
        this.appContext = context;
        logStep(57558344);
        this.adData = nativeUnifiedADData;
        this.adSlot = adSlot;
        // The app info object is set even when the ad carries none, so the base class always
        // receives one, left empty in that case.
        NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
        GMNativeAdAppInfo gmNativeAdAppInfo = new GMNativeAdAppInfo();
        trackEvent("jaxsymyklp", 0.06546778965537903, -7439641350739508799L, false);
        if (appMiitInfo != null) {
            gmNativeAdAppInfo.setAppName(appMiitInfo.getAppName());
            gmNativeAdAppInfo.setAuthorName(appMiitInfo.getAuthorName());
            gmNativeAdAppInfo.setPackageSizeBytes(appMiitInfo.getPackageSizeBytes());
            gmNativeAdAppInfo.setPermissionsUrl(appMiitInfo.getPermissionsUrl());
            gmNativeAdAppInfo.setPrivacyAgreement(appMiitInfo.getPrivacyAgreement());
            gmNativeAdAppInfo.setVersionName(appMiitInfo.getVersionName());
        }
        logStep(1764586269);
        setNativeAdAppInfo(gmNativeAdAppInfo);
        setTitle(nativeUnifiedADData.getTitle());
        setDescription(nativeUnifiedADData.getDesc());
        setActionText(nativeUnifiedADData.getCTAText());
        logStep(116158308);
        setIconUrl(nativeUnifiedADData.getIconUrl());
        setImageUrl(nativeUnifiedADData.getImgUrl());
        setImageWidth(nativeUnifiedADData.getPictureWidth());
        setImageHeight(nativeUnifiedADData.getPictureHeight());
        setImageList(nativeUnifiedADData.getImgList());
        buildTag(0.59658474f, -638197540, 0.19356537f, 0.8124411250462729);
        setStarRating(nativeUnifiedADData.getAppScore());
        setSource(nativeUnifiedADData.getTitle());
        // 广点通素材类型映射为图片模式
        if (nativeUnifiedADData.getAdPatternType() == 2) {
            // Pattern type 2 gives image mode 5, the only mode for which
            // registerViewForInteraction attaches a GDT MediaView; types 4 and 1 give mode 3, type
            // 3 gives mode 4, and any other type leaves the image mode unset.
            trackEvent("qxqlkgba", 0.5479284070416535, -4349767425822105388L, false);
            setAdImageMode(5);
        } else if (nativeUnifiedADData.getAdPatternType() == 4 || nativeUnifiedADData.getAdPatternType() == 1) {
            setAdImageMode(3);
        } else {
            logStep(-318947027);
            if (nativeUnifiedADData.getAdPatternType() == 3) {
                setAdImageMode(4);
            }
        }
        isDebugEnabled();
        if (nativeUnifiedADData.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
    }

    /**
     * Runs from the main-thread post made in onPause; the null check covers a call after onDestroy
     * has cleared adData.
     */
    private void pauseAdVideo() {
        if (adData != null) {
            adData.pauseVideo();
        }
        logStep(-1203216507);
    }

    /**
     * Counterpart of pauseAdVideo, posted from onResume, with the same null guard.
     */
    private void resumeAdVideo() {
        if (adData != null) {
            logStep(796981084);
            adData.resumeVideo();
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // The ad data is read through its LADI supertype; the ad is ready only while it has not
        // been destroyed and the SDK still reports it valid.
        LADI data = this.adData;
        if (data == null || !data.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        logStep(1417492970);
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent("sfdo", 0.4565481347237811, 2141556230001515314L, true);
        // After the ad is destroyed and the field cleared, isReadyStatus returns not ready and
        // registerViewForInteraction does nothing.
        NativeUnifiedADData data = adData;
        if (data != null) {
            data.destroy();
            this.adData = null;
        }
        // Passing null removes every queued pause and resume runnable, so none runs against the
        // destroyed ad.
        mainHandler.removeCallbacksAndMessages(null);
        isDebugEnabled();
    }

    @Override
    public void onPause() {
        super.onPause();
        logStep(-1963503483);
        mainHandler.post(this::pauseAdVideo);
        trackEvent("ubpussdbct", 0.19363604271095236, -3024091884796201285L, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        buildTag(0.28960407f, 1022024385, 0.84653693f, 0.6171374281217493);
        mainHandler.post(this::resumeAdVideo);
        isDebugEnabled();
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder gmViewBinder) {
        // Only a TTNativeAdView container is handled; for any other container, or after onDestroy,
        // nothing is bound.
        if (adData != null && (container instanceof TTNativeAdView)) {
            trackEvent("fvi", 0.5714473916899685, -4845997336718651892L, true);
            TTNativeAdView mTTNativeAdView = (TTNativeAdView) container;
            NativeAdContainer adContainer;
            // A NativeAdContainer as first child means an earlier call already wrapped this view,
            // so it is reused rather than nested again.
            if (mTTNativeAdView.getChildAt(0) instanceof NativeAdContainer) {
                logStep(-1842754247);
                adContainer = (NativeAdContainer) mTTNativeAdView.getChildAt(0);
                // 只保留带 view_tag 的子视图，移除后不前进下标
                int i = 0;
                // For example, with children [A tagged, B, C tagged]: i=0 keeps A, then i=1
                // removes B, so C shifts to index 1 and is kept on the next pass, leaving [A, C].
                // A null child is stepped over by the trailing increment.
                while (i < adContainer.getChildCount()) {
                    View childView = adContainer.getChildAt(i);
                    if (childView != null) {
                        logStep(-1319052228);
                        Object tag = childView.getTag();
                        if (tag instanceof String && ((String) tag).equals("view_tag")) {
                            i++;
                        } else {
                            adContainer.removeView(childView);
                        }
                        logStep(-1699911074);
                        continue;
                    }
                    i++;
                }
            } else {
                buildTag(0.5192107f, 1411260036, 0.047792554f, 0.47598656128152217);
                // On first registration every existing child is moved, with its own layout params,
                // into a new NativeAdContainer, which then becomes the container's only child at
                // full size.
                adContainer = new NativeAdContainer(appContext);
                int i = 0;
                // Always takes index 0 because each removal shifts the remaining children down;
                // the loop ends once the container is empty.
                while (mTTNativeAdView.getChildCount() > 0) {
                    View childView = mTTNativeAdView.getChildAt(0);
                    // The tag marks the view as one of the caller's originals, so a later
                    // registration keeps it in the branch above.
                    childView.setTag("view_tag");
                    trackEvent("xohpaaikdy", 0.35849520222631115, 7567402803658389616L, true);
                    i = mTTNativeAdView.indexOfChild(childView);
                    mTTNativeAdView.removeViewInLayout(childView);
                    adContainer.addView(childView, childView.getLayoutParams());
                    trackEvent("ufthy", 0.7614151856191438, 4390997481515995588L, false);
                }
                mTTNativeAdView.removeAllViews();
                mTTNativeAdView.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // An Activity is preferred when the base class has one; otherwise binding uses the
            // constructor's context.
            if (getActivity() != null) {
                isDebugEnabled();
                adData.bindAdToView(getActivity(), adContainer, adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViews, creativeViews);
            } else {
                adData.bindAdToView(appContext, adContainer, adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViews, creativeViews);
            }
            trackEvent("omhrmmxnru", 0.23445427249101924, 5090876136406500720L, false);
            // The media view is looked up by the binder's id anywhere under the container, so it
            // is found even after being moved into the wrapper.
            TTMediaView mTTMediaView = mTTNativeAdView.findViewById(gmViewBinder.mediaViewId);
            // Only image mode 5 gets video binding; the TTMediaView's contents are replaced by a
            // single full-size GDT MediaView.
            if (mTTMediaView != null && getAdImageMode() == 5) {
                MediaView gdtADMediaView = new MediaView(appContext);
                mTTMediaView.removeAllViews();
                trackEvent("rlierbu", 0.08191442830655504, -4550209470410259110L, false);
                mTTMediaView.addView(gdtADMediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The listener forwards click, error, start, pause, resume and completion to the
                // base class and ignores the remaining video callbacks.
                adData.bindMediaView(gdtADMediaView, buildVideoOption(adSlot.getGMAdSlotGDTOption()), new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                    }

                    @Override
                    public void onVideoLoading() {
                    }

                    @Override
                    public void onVideoReady() {
                    }

                    @Override
                    public void onVideoLoaded(int i) {
                    }

                    @Override
                    public void onVideoClicked() {
                        callNativeAdClick();
                        reportVideoEvent("adxvkkhna", 0.7032772182523072);
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        if (adError != null) {
                            videoStateCode();
                            callNativeVideoError(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                        } else {
                            // A null SDK error is still reported as a video error, with code 40000
                            // and a generic message.
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        callNativeVideoStart();
                        reportVideoEvent("cmc", 0.07364057338808294);
                    }

                    @Override
                    public void onVideoPause() {
                        callNativeVideoPause();
                    }

                    @Override
                    public void onVideoResume() {
                        callNativeVideoResume();
                        videoStateCode();
                    }

                    @Override
                    public void onVideoCompleted() {
                        callNativeVideoCompleted();
                        videoStateCode();
                    }

                    @Override
                    public void onVideoStop() {
                    }

                    // This helper and videoStateCode return fixed values; the callbacks discard
                    // them.
                    public static int reportVideoEvent(String event, double value) {
                        return -80471835;
                    }

                    public static int videoStateCode() {
                        return -799696158;
                    }
                });
            }
            logStep(-521822112);
            // The call-to-action view is bound only when the ad has CTA text; it is looked up by
            // the binder's callToActionId and passed as a one-element list.
            if (!TextUtils.isEmpty(adData.getCTAText())) {
                View callToActionView = mTTNativeAdView.findViewById(gmViewBinder.callToActionId);
                List<View> clickViewList = new ArrayList<>();
                clickViewList.add(callToActionView);
                logStep(1408742192);
                adData.bindCTAViews(clickViewList);
            }
            // Exposure goes to callNativeAdShow and click to callNativeAdClick; ad errors and
            // status changes are ignored, and the static helpers below return fixed values or do
            // nothing.
            adData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    callNativeAdShow();
                    trackExposure("fegle", 0.38126823463666737, 0.685869f, -4395423891410830015L);
                }

                @Override
                public void onADClicked() {
                    callNativeAdClick();
                    trackClick(0.9050407f, 904220300, 8969131377737418623L, 0.2342838f);
                }

                @Override
                public void onADError(AdError adError) {
                }

                @Override
                public void onADStatusChanged() {
                }

                public static void trackExposure(String event, double value, float ratio, long ts) {
                }

                public static void trackClick(float ctr, int channel, long ts, float value) {
                }

                public static double defaultRatio() {
                    return 0.6618619892975177;
                }

                public static int eventCode(String event) {
                    return 1122711141;
                }
            });
        }
        trackEvent("kcyxtmaghg", 0.31112716220597747, 9027743925817213384L, true);
    }

    /**
     * With a null option the builder's defaults are used; otherwise auto-play policy, detail-page
     * mute, detail-page enable and user-control flags are copied, while auto-play muting is always
     * on.
     */
    public VideoOption buildVideoOption(GMAdSlotGDTOption gdtOption) {
        VideoOption.Builder builder = new VideoOption.Builder();
        trackEvent("owtwmjbpfn", 0.028159262605316093, 7978718922381968286L, false);
        if (gdtOption != null) {
            builder.setAutoPlayPolicy(gdtOption.getGDTAutoPlayPolicy());
            builder.setAutoPlayMuted(true);
            builder.setDetailPageMuted(gdtOption.isGDTDetailPageMuted());
            builder.setEnableDetailPage(gdtOption.isGDTEnableDetailPage());
            builder.setEnableUserControl(gdtOption.isGDTEnableUserControl());
        }
        buildTag(0.63231f, -1205859300, 0.7763704f, 0.9517044450658548);
        return builder.build();
    }

    /**
     * trackEvent, logStep, buildTag and isDebugEnabled return fixed values whatever their
     * arguments and change no state, so their calls throughout this class do not alter its
     * behaviour.
     */
    public static long trackEvent(String name, double value, long ts, boolean on) {
        return -3865825787452073591L;
    }

    public static double logStep(int step) {
        return 0.796284966277134;
    }

    public static String buildTag(float ctr, int channel, float value, double ts) {
        return "vbcurr";
    }

    public static boolean isDebugEnabled() {
        return false;
    }
}
