/*
 * Shows an ad dialog built from JSON, then, after a configured delay, shows a follow-up video ad
 * whose kind and code come from that dialog's config. loadAd checks the request, stores the
 * listener and creates a Handler, and then calls launchAdActivity, which relies on that handler to
 * post the delayed dispatchAd. dispatchAd sends ad type 4 to showJsonAd and ad type 5 to
 * showFullscreenAd. When its first load reports an error, showJsonAd falls back once to showAd.
 * Outcomes reach the caller only through the stored listener, as onDialogClose or onLoadFailed.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import sdk.ads.core.data.bean.AdRequest;
import adsdk.lib.core.net.model.bean.AdContent;
import adsdk.lib.core.net.model.bean.AdDetail;
import app.main.core.ads.browser.activity.CoinDialogActivity;
import app.main.core.ads.browser.activity.RewardDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdLoader;
import ads2.AdSdk;
import ads2.FullScreenAd;
import ads2.VideoAdController;
import app.ads5.AdSdkManager;
import app.util2.AppUtils2;

public class AdLauncher implements AdLoader {
    /**
     * Listener saved by an accepted loadAd and read by every asynchronous ad callback. After
     * release sets it to null, any later callback skips notification instead of failing.
     */
    private AdLoader.DialogListener callback;
    /**
     * Created on the thread that calls loadAd, so the delayed dispatch runs on that thread's
     * Looper. dispatchAd sets it back to null, so another launch needs a fresh loadAd before it
     * can post again.
     */
    private Handler handler;

    @Override
    public void loadAd(Activity activity, int adType, String data, AdLoader.DialogListener dialogListener) {
        // Type 1 is accepted whatever its data, and type 2 only with non-empty data; every other
        // type is rejected. For example, adType 2 with "" is rejected, and so is adType 3.
        if (adType != 1 && (adType != 2 || AppUtils2.isNullOrEmpty(data))) {
            if (dialogListener != null) {
                // A rejected request stores nothing, so callback and handler keep whatever an
                // earlier call left in them. It is reported only when a listener was passed.
                dialogListener.onLoadFailed(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        // Stored before the launch, because both the delayed dispatch and the ad callbacks report
        // to this field rather than to the parameter.
        this.callback = dialogListener;
        this.handler = new Handler();
        launchAdActivity(activity, adType, data);
    }

    @Override
    public void release() {
        if (this.callback != null) {
            this.callback = null;
        }
    }

    // Opens the ad activity, then dispatches the configured follow-up ad after adConfig.time seconds (3 by default).
    public void launchAdActivity(final Activity activity, int adType, String jsonCode) {
        int delayTime;
        // Parses the JSON into an AdDetail and passes it as an extra to CoinDialogActivity. Any
        // failure in parsing, starting the activity or posting is swallowed by the catch, and the
        // listener is not told.
        if (adType == 1) {
            try {
                JSONObject json = new JSONObject(jsonCode);
                final AdDetail detail = new AdDetail();
                detail.jsonToObject(json);
                Intent intent = new Intent();
                intent.putExtra(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]), detail);
                intent.setClass(activity, CoinDialogActivity.class);
                activity.startActivity(intent);
                AdDetail.AdConfig config = detail.adConfig;
                // A time of 5 gives a 5000 ms delay, while a time of 0 or below falls back to 3,
                // giving 3000 ms.
                delayTime = config.time > 0 ? config.time : 3;
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdLauncher adLauncher = AdLauncher.this;
                        Activity targetActivity = activity;
                        AdDetail.AdConfig adConfig = detail.adConfig;
                        // extraData is always null from here, so the ad request that follows
                        // carries empty action and task ids.
                        adLauncher.dispatchAd(targetActivity, adConfig.adType, adConfig.adCode, null);
                    }
                }, delayTime * 1000);
            } catch (Exception e) {
            }
        } else if (adType == 2) {
            // Same flow as type 1, but the JSON becomes an AdContent shown by
            // RewardDialogActivity, with the same swallowed exceptions.
            try {
                JSONObject json = new JSONObject(jsonCode);
                final AdContent content = new AdContent();
                content.jsonToObject(json);
                Intent intent = new Intent();
                intent.putExtra(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]), content);
                intent.setClass(activity, RewardDialogActivity.class);
                activity.startActivity(intent);
                AdContent.AdConfig2 config = content.adConfig;
                int delayTime2 = config.time > 0 ? config.time : 3;
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdLauncher adLauncher = AdLauncher.this;
                        Activity targetActivity = activity;
                        AdContent.AdConfig2 adConfig = content.adConfig;
                        adLauncher.dispatchAd(targetActivity, adConfig.adType, adConfig.adCode, null);
                    }
                }, delayTime2 * 1000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only types 4 and 5 show anything. Any other type, with ads enabled, ends without calling the
     * listener at all.
     */
    private void dispatchAd(Activity activity, int adType, String adCode, String extraData) {
        if (this.handler != null) {
            // The field is cleared before any ad work, so this dispatch cannot post again through
            // the same handler.
            this.handler.removeCallbacks(null);
            this.handler = null;
        }
        // With ads disabled, the dialog is closed at once, the same result the caller gets after a
        // finished ad.
        if (!AppUtils2.isAdEnabled()) {
            if (this.callback != null) {
                this.callback.onDialogClose();
            }
        } else if (adType == 4) {
            showJsonAd(activity, adCode, extraData);
        } else if (adType == 5) {
            showFullscreenAd(activity, adCode, extraData);
        }
    }

    private void showJsonAd(final Activity activity, String adCode, String extraData) {
        String taskId;
        String actionId;
        String jsonData = "";
        // Missing or invalid extraData leaves both ids empty. When it parses, actionId takes the
        // same value as jsonData.
        if (!AppUtils2.isNullOrEmpty(extraData)) {
            try {
                JSONObject rootJson = new JSONObject(extraData);
                jsonData = rootJson.optString(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                taskId = rootJson.optString(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                actionId = jsonData;
            } catch (JSONException e) {
                e.printStackTrace();
                taskId = "";
                actionId = "";
            }
        } else {
            actionId = "";
            taskId = "";
        }
        // Every request uses a fixed accepted size of 1080x1920 and the user id from AdSdkManager.
        // The same builder is reused by the fallback in showAd.
        final AdRequest builder = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getAdId()).actionId(actionId).taskId(taskId) .build();
        FullScreenAd ad = AdSdk.getAdFactory().createFullScreenVideoAd(builder, activity);
        // When the factory returns no ad, the failure is reported and no callback is registered.
        if (ad == null) {
            if (this.callback != null) {
                this.callback.onLoadFailed(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        // Only onAdError and onVideoComplete act. The other events are ignored, so skipping or a
        // video error leaves the listener uninformed.
        ad.loadFullScreenAd(new FullScreenAd.FullScreenAdCallback() {
            @Override
            public void onAdError(int errorCode, String errorMsg, String platform, String adCode) {
                // Retry with the platform and ad code reported by the error
                AdLauncher.this.showAd(activity, builder, platform, adCode);
            }

            @Override
            public void onVideoComplete(String bundle) {
                // A completed video closes the dialog, the one success path of this load.
                if (AdLauncher.this.callback != null) {
                    AdLauncher.this.callback.onDialogClose();
                }
            }

            @Override
            public void onVideoError(int errorCode, String errorMsg) {
            }

            @Override
            public void onAdShow(String msg) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }

    private void showFullscreenAd(final Activity activity, String adCode, String data) {
        String taskId;
        String actionId = "";
        // optString returns a value rather than throwing, so a JSONException can only come from
        // the constructor. In that case actionId keeps its initial "" and taskId is set to "".
        if (!AppUtils2.isNullOrEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                String parsedActionId = json.optString(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                String parsedTaskId = json.optString(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                actionId = parsedActionId;
                taskId = parsedTaskId;
            } catch (JSONException e) {
                e.printStackTrace();
                taskId = "";
            }
        } else {
            taskId = "";
        }
        AdRequest adSlot = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getAdId()).actionId(actionId).taskId(taskId).build();
        // Uses a self-render controller instead of a full-screen ad. A null controller is reported
        // as a load failure.
        VideoAdController controller = AdSdk.getAdFactory().createSelfRenderAd(adSlot, activity);
        if (controller == null) {
            if (this.callback != null) {
                this.callback.onLoadFailed(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        controller.showVideo(new VideoAdController.VideoAdCallback() {
            @Override
            public void onAdShow(String msg) {
            }

            @Override
            public void onSkippedVideo() {
            }

            // Here the reward grant, not video completion, is the event that closes the dialog.
            @Override
            public void onRewardGranted(String info) {
                if (AdLauncher.this.callback != null) {
                    AdLauncher.this.callback.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors from the self-render controller are final, and there is no fallback as
                // there is for type 4.
                if (AdLauncher.this.callback != null) {
                    AdLauncher.this.callback.onLoadFailed(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
    }

    /**
     * Second and last attempt for type 4. It reuses the original request but takes the platform
     * code and ad code from the failed load, so at most two loads are tried.
     */
    private void showAd(Activity activity, AdRequest adParams, String platformCode, String adCode) {
        FullScreenAd ad = AdSdk.getAdFactory().createFullScreenAd(adParams, platformCode, adCode, activity);
        if (ad == null) {
            if (this.callback != null) {
                this.callback.onLoadFailed(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        ad.loadFullScreenAd(new FullScreenAd.FullScreenAdCallback() {
            @Override
            public void onAdError(int errorCode, String errorMsg, String buttonText, String adCode) {
                if (AdLauncher.this.callback != null) {
                    AdLauncher.this.callback.onLoadFailed(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onVideoComplete(String msg) {
                if (AdLauncher.this.callback != null) {
                    AdLauncher.this.callback.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String msg) {
            }

            @Override
            public void onVideoError(int errorCode, String errorMsg) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }
}
