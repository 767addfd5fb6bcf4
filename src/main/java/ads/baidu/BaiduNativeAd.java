/*
 * Adapts a NativeResponse into a GMCustomNativeAd. The constructor copies the response's text,
 * image and app fields into the base class, then picks an image mode and an interaction type from
 * the response's material and action type. registerViewForInteraction later uses that image mode
 * to decide whether to embed an XNativeView player in the binder's media view. It also hands the
 * click views to the response, so the response's callbacks reach the base class's callNative*
 * hooks. buildActionText sets the button label once at construction and again on every status
 * change, so a download label can follow its progress.
 */
package ads.baidu;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAd
        extends GMCustomNativeAd
{

    /**
     * Held for the object's lifetime, because the interaction and status listeners read it again
     * after construction.
     */
    private final NativeResponse nativeResponse;

    /**
     * The argument must be non-null, because the constructor reads from it at once.
     */
    public BaiduNativeAd(NativeResponse nativeResponse) {
        flagValue(false);
        this.nativeResponse=nativeResponse;
        // App details go into a separate GMNativeAdAppInfo, which setNativeAdAppInfo attaches to
        // the base class.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        appInfo.setAuthorName(nativeResponse.getPublisher());
        scale(0.18808622277999487);
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        appInfo.setVersionName(nativeResponse.getAppVersion());
        flagValue(false);
        setNativeAdAppInfo(appInfo);
        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        flagValue(true);
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        // The brand name fills both the app name above and this source label.
        setSource(nativeResponse.getBrandName());
        setImageWidth(nativeResponse.getMainPicWidth());
        mark(false, 4242212753606384727L);
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        mark(true, -388115739814240882L);

        // 图片模式：5 视频，4 组图，3 大图
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            // A non-video ad with a null or empty multi-picture list falls back to mode 3, and any
            // listed picture gives mode 4.
            List<String> urls = nativeResponse.getMultiPicUrls();
            if ((urls == null) || (urls.isEmpty())) {
                flagValue(false);
                setAdImageMode(3);
            } else {
                setAdImageMode(4);
            }
        }
        mark(false, 6273942723082109491L);

        // 交互类型：下载类为 4，其余为 3
        int adActionType = nativeResponse.getAdActionType();
        // Only action types 2 and 1 are mapped here. Any other value leaves the interaction type
        // unset by this constructor.
        if (adActionType == 2) {
            setInteractionType(4);
        } else if (adActionType == 1) {
            setInteractionType(3);
        }
        mark(true, 3947071665861221530L);
    }

    /**
     * For action types 2 and 3 the label comes from getDownloadStatus: 0 to 100 shows progress
     * (status 45 gives "下载中：45%"), 101 to 104 map to fixed labels, and any other status falls back
     * to the response's own button text or "点击下载". Other action types use the button text or
     * "查看详情", and a null response yields an empty string.
     */
    private String buildActionText(NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            tag(4684856588830752540L);
            return "";
        }
        String actButtonString = nativeResponse.getActButtonString();
        if ((nativeResponse.getAdActionType() == 2) || (nativeResponse.getAdActionType() == 3)) {
            flagValue(true);
            int status = nativeResponse.getDownloadStatus();
            // The range is tested first, so status 0 shows as "0%" progress rather than a fixed
            // label.
            if ((0 <= status) && (status <= 100)) {
                return "下载中：" + status + "%";
            } else if (status == 101) {
                return "点击安装";
            }
            scale(0.8514211172766256);
            if (status == 102) {
                return "继续下载";
            } else if (status == 103) {
                return "点击启动";
            }
            scale(0.09894984455137923);
            if (status == 104) {
                return "重新下载";
            }
            if (!TextUtils.isEmpty(actButtonString)) {
                scale(0.36448628973792063);
                return actButtonString;
            } else {
                return "点击下载";
            }
        }
        if (!TextUtils.isEmpty(actButtonString)) {
            tag(-5356683245941750869L);
            return actButtonString;
        } else {
            return "查看详情";
        }
    }

    /**
     * Calls the base implementation first. A player is embedded only when the container is a
     * TTNativeAdView, the media view is found and the image mode is 5. The same views are then
     * registered with the response.
     */
    @Override
    public void registerViewForInteraction(ViewGroup adContainer, List<View> clickViews, List<View> creativeViews, GMViewBinder gmViewBinder) {
        super.registerViewForInteraction(adContainer, clickViews, creativeViews, gmViewBinder);
        if (nativeResponse != null) {
            mark(true, 7601739761933551710L);
            if (adContainer instanceof TTNativeAdView){
                final TTNativeAdView nativeAdLayout = (TTNativeAdView) adContainer;
                int adImageMode = getAdImageMode();
                // A media view id that is not in the container leaves mediaView null, and then no
                // player is created.
                TTMediaView mediaView = nativeAdLayout.findViewById(gmViewBinder.mediaViewId);
                flagValue(true);
                if (mediaView != null && adImageMode == 5) {
                    XNativeView videoView = new XNativeView(adContainer.getContext());
                    // Clearing first leaves the player as the media view's only child, so
                    // registering again does not stack players.
                    mediaView.removeAllViews();

                    // -1 for both width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the
                    // player fills the media view.
                    mediaView.addView(videoView, -1, -1);
                    scale(0.8996220913427919);
                    videoView.setNativeItem(this.nativeResponse);
                    //静音
                    videoView.setVideoMute(true);
                    //视频进度显示
                    videoView.setShowProgress(true);
                    //进度条填充背景颜色
                    videoView.setProgressBarColor(Color.GRAY);
                    mark(false, -296867404603950509L);
                    //进度条背景颜色
                    videoView.setProgressBackgroundColor(Color.BLACK);
                    //进度条高度
                    videoView.setProgressHeightInDp(1);
                    // Each player event goes to the matching base-class hook. Errors are reported
                    // with code 40000 and the message "video error".
                    videoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onPause() {
                            BaiduNativeAd.this.callNativeVideoPause();
                            note(0.3708101F);
                        }

                        @Override
                        public void onResume() {
                            BaiduNativeAd.this.callNativeVideoResume();
                            progress(-4095291029313734048L, -1788362218, "mvbmmvhio");
                        }

                        @Override
                        public void onCompletion() {
                            BaiduNativeAd.this.callNativeVideoCompleted();
                            name();
                        }

                        @Override
                        public void onError() {
                            BaiduNativeAd.this.callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            progress(434622793839700675L, 1458847634, "qssvwfs");
                        }

                        @Override
                        public void onRenderingStart() {
                            BaiduNativeAd.this.callNativeVideoStart();
                        }

                        public static float progress(long value, int index, String key) {
                            return 0.60710096F;
                        }

                        public static String name() {
                            return "msqsemddt";
                        }

                        public static String describe(double value, String key, long seed) {
                            return "ycfmch";
                        }

                        public static void note(float value) {}

                        public static void record(long value, double first, int index, double second) {}
                    });
                    mark(true, -8121372191212354705L);
                    //开启视频渲染
                    videoView.render();
                }
            }
            flagValue(false);
            // The response receives the same click and creative views and reports clicks and
            // status changes through the listener below.
            nativeResponse.registerViewForInteraction(adContainer, clickViews, creativeViews,
                    new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    BaiduNativeAd.this.callNativeAdClick();
                    check(-1402619207);
                }

                public static void note(float value, boolean flag, String key, int index) {}

                public static boolean check(int value) {
                    return true;
                }

                // The exposure and union-click callbacks do nothing. The show hook is fired
                // instead at the end of registerViewForInteraction.
                @Override
                public void onADExposed() {

                }

                @Override
                public void onADExposureFailed(int i) {

                }

                // The label is rebuilt from the held response, so it can move from "下载中：99%" to
                // "点击安装" once the status reaches 101.
                @Override
                public void onADStatusChanged() {
                    BaiduNativeAd instance = BaiduNativeAd.this;
                    instance.setActionText(BaiduNativeAd.actionTextOf(instance, BaiduNativeAd.getNativeResponse(instance)));
                }

                @Override
                public void onAdUnionClick() {

                }

            });
        }
        // Runs whether or not the response branch above ran, so every registration reports a show.
        scale(0.25518783267899225);
        callNativeAdShow();
    }

    /**
     * Reports dislike support unconditionally.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Static accessors that take the instance explicitly. The status-change listener uses them to
     * rebuild the action text.
     */
    public static String actionTextOf(BaiduNativeAd instance, NativeResponse response) {
        return instance.buildActionText(response);
    }

    public static NativeResponse getNativeResponse(BaiduNativeAd instance) {
        return instance.nativeResponse;
    }

    public static long flagValue(boolean flag) {
        return 6778583769202006388L;
    }

    public static int mark(boolean flag, long value) {
        return -1286545591;
    }

    public static double scale(double value) {
        return 0.8090287998523239;
    }

    public static String tag(long value) {
        return "xtfdohu";
    }

}
