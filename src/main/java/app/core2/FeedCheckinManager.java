/*
 * Decides, from a server-supplied CheckinConfig, whether to show a newcomer feed, a check-in feed
 * or a check-in screen that opens by itself. refreshCheckinStatus and requestCheckinSetting both
 * fetch Home/GetCheckinSetting and cache the result in checkinLiveData. requestCheckinSetting also
 * writes two MMKV flags that showFeedIfNeeded reads later. lastPromptTime is shared state that
 * limits newcomer-screen launches to one per ten minutes. The fetch and show paths run only when
 * the located service's isDebug() returns true, and the static helpers at the end change no state.
 */
package app.core2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import ralrovel.cfo9.drnhjos6.http.HttpRequest;
import app.core.api.model.CheckinConfig;

import app.checkin.CheckInActivity;
import app.checkin.NewcomerRewardActivity;

import org.json.JSONObject;

import app.adcache.AdCacheUtil;

import app.ad.service.AdManager;
import app.ad.service.ServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

public class FeedCheckinManager {
    /**
     * Wall-clock millis of the last newcomer-screen launch. It starts at 0, so the first
     * ten-minute check passes.
     */
    private long lastPromptTime;
    /**
     * Last CheckinConfig received from either fetch; refreshCheckinStatus reuses it instead of
     * fetching again when it is non-null.
     */
    public MutableLiveData<CheckinConfig> checkinLiveData;
    private boolean feedEnabled;
    /**
     * Activity started for the newcomer prompt; null falls back to NewcomerRewardActivity.
     */
    private Class<? extends Activity> feedTargetClass;
    /**
     * Activity started for the auto-eject check-in window; null falls back to CheckInActivity.
     */
    private Class<? extends Activity> ejectTargetClass;
    /**
     * Tag passed to AdCacheUtil.loadFeedAd whenever the feed page is shown.
     */
    private final String feedTag;

    public FeedCheckinManager() {
        computeThreshold(true);
        this.checkinLiveData = new MutableLiveData<>();
        this.feedEnabled = true;
        this.feedTag = "np_feed";
    }

    /**
     * Static bridges to private state; the anonymous listeners in this class read and update the
     * manager through them.
     */
    public static Class getEjectTargetClass(FeedCheckinManager manager) {
        return manager.ejectTargetClass;
    }

    public static void showFeedPageFor(FeedCheckinManager manager, Activity activity) {
        manager.showFeedPage(activity);
    }

    public static long setLastPromptTime(FeedCheckinManager manager, long time) {
        return manager.lastPromptTime = time;
    }

    public static long getLastPromptTime(FeedCheckinManager manager) {
        return manager.lastPromptTime;
    }

    public static Class getFeedTargetClass(FeedCheckinManager manager) {
        return manager.feedTargetClass;
    }

    public static void handleCheckinStatusFor(FeedCheckinManager manager, Activity activity, CheckinConfig config) {
        manager.handleCheckinStatus(activity, config);
    }

    /**
     * Loads the feed ad under feedTag for the given activity; the trackEvent call after it has no
     * effect.
     */
    private void showFeedPage(Activity activity) {
        AdCacheUtil.loadFeedAd(activity, feedTag);
        trackEvent("rnmqihb", 0.8411470740740484, 0.26263267F, "phexs");
    }

    /**
     * Shows the feed page when firstStatus is 1 and more than 600000 ms have passed since
     * lastPromptTime. Otherwise it shows the check-in feed if check-in is open and checkinRemain
     * is above 0. Example: lastPromptTime 1,000,000 and now 1,500,000 give 500,000 ms, which is
     * not due. lastPromptTime is not updated here.
     */
    private void handleCheckinStatus(Activity activity, CheckinConfig config) {
        boolean promptDue = false;
        if (config.getFirstStatus() == 1 && System.currentTimeMillis() - this.lastPromptTime > 600000L) {
            promptDue = true;
        }
        if (promptDue) {
            computeThreshold(true);
            this.showFeedPage(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            CheckInActivity.showCheckinFeed(activity);
        }
        computeThreshold(false);
    }

    public void setFeedTargetClass(Class<? extends Activity> targetClass) {
        this.feedTargetClass = targetClass;
    }

    /**
     * Runs only when isDebug() is true. It uses the cached config if there is one; otherwise it
     * issues a GET and handles the result after this method has returned.
     */
    public void refreshCheckinStatus(final Activity activity) {
        if (ServiceLocator.getService().isDebug()) {
            trackEvent("lnqdtv", 0.42553258294066065, 0.8830866F, "kdvaub");
            if (this.checkinLiveData.getValue() != null) {
                this.handleCheckinStatus(activity, this.checkinLiveData.getValue());
            } else {
                // A null config in onSuccess is ignored and leaves the cache empty, so the next
                // refresh fetches again.
                HttpRequest.ofGet(ApiUrls.getV2BaseUrl(), "Home/GetCheckinSetting").execute(new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                    public static boolean isEnabled(boolean enabled) {
                        return true;
                    }

                    public static boolean isLoggedIn() {
                        return true;
                    }

                    @Override
                    public void onSuccess(CheckinConfig config) {
                        if (config != null) {
                            isLoggedIn();
                            FeedCheckinManager.this.checkinLiveData.setValue(config);
                            FeedCheckinManager.handleCheckinStatusFor(FeedCheckinManager.this, activity, config);
                        }
                    }

                    public static void noop() {
                    }
                });
            }
        }
        shouldTrack("ifl", 0.2455008F);
    }

    public void disableFeed() {
        this.feedEnabled = false;
        trackEvent("jeiagvphl", 0.2882795788153508, 0.25656462F, "fkjciqjeej");
    }

    /**
     * When isDebug() is false, it only sets the user-center loading flag and returns early, which
     * also skips the trailing trackEvent. Both possible launches below use startActivityForResult
     * with the same requestCode.
     */
    public void requestCheckinSetting(final Activity activity, final int requestCode) {
        if (!ServiceLocator.getService().isDebug()) {
            computeThreshold(false);
            UserCenterManager.getInstance().isLoadingLiveData.setValue(true);
            return;
        } else {
            ServiceLocator.getService().requestAd(ApiUrls.getV2BaseUrl(), "Home/GetCheckinSetting", null, new AdManager.JsonResponseListener() {
                @Override
                public void onErrorResponse(String error) {
                    String msg = "error:" + error;
                    markError(763156710, 6397474989441465153L, -1748432707);
                    // A failure sets the same loading flag as the non-debug path.
                    UserCenterManager.getInstance().isLoadingLiveData.setValue(true);
                }

                @Override
                public void onResponse(JSONObject resp) {
                    // set once an activity has been started, so the loading flag is left alone
                    boolean needLaunchFeedFlag = false;
                    markStep(0.4941377F, -1024522161, -3452449934560821099L, false);
                    JSONObject model = null;
                    // The model is used only when status is 0. A missing status reads as -1 and,
                    // like a null response, is treated as failure.
                    if (resp != null && resp.optInt("status", -1) == 0) {
                        model = resp.optJSONObject("model");
                    }
                    if (resp != null) {
                        resp.toString();
                    }
                    if (model != null) {
                        // A null parse result skips caching and every launch below, but the
                        // loading flag is still set at the end.
                        CheckinConfig config = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                        markError(1895243433, 5404910909898555653L, -976218047);
                        if (config != null) {
                            FeedCheckinManager.this.checkinLiveData.setValue(config);
                        }
                        // A null or finishing activity skips all MMKV writes and launches, even
                        // though the config was already cached above.
                        if (config != null && activity != null && !activity.isFinishing()) {
                            Intent intent;
                            tick();
                            int firstStatus = config.getFirstStatus();
                            if (firstStatus == 1) {
                                // The key's default is true, so afterwards it reads as true
                                // whether it is stored or absent.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                markStep(0.041331768F, 1070160326, 858229367011788271L, false);
                                // The feed ad loads on every firstStatus 1 response, whatever the
                                // ten-minute check below decides.
                                FeedCheckinManager.showFeedPageFor(FeedCheckinManager.this, activity);
                                // After a launch at time T, the next launch needs now > T +
                                // 600000; with lastPromptTime 0, any current time passes.
                                if (System.currentTimeMillis() - FeedCheckinManager.getLastPromptTime(FeedCheckinManager.this) > 600000L) {
                                    needLaunchFeedFlag = true;
                                }
                                if (needLaunchFeedFlag) {
                                    intent = new Intent(activity, FeedCheckinManager.getFeedTargetClass(FeedCheckinManager.this) == null ? NewcomerRewardActivity.class : FeedCheckinManager.getFeedTargetClass(FeedCheckinManager.this));
                                    tick();
                                    intent.addFlags(65536);
                                    activity.startActivityForResult(intent, requestCode);
                                    FeedCheckinManager.setLastPromptTime(FeedCheckinManager.this, System.currentTimeMillis());
                                }
                            } else if (firstStatus != 1) {
                                markStep(0.051945508F, 365117190, -4799125298164024232L, true);
                                // Storing false makes showFeedIfNeeded move on to the check-in
                                // flag.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            // The check-in feed is skipped if a newcomer screen was started, but
                            // the cached flag is written either way.
                            if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
                                markStep(0.4433831F, -1602116063, 8017975743634967912L, true);
                                if (!needLaunchFeedFlag) {
                                    CheckInActivity.showCheckinFeed(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            markFlags(true, 0.25637072F, true, true);
                            // Auto-eject also needs the countdown to be exactly 0 and no newcomer
                            // launch. It does not set needLaunchFeedFlag, so the loading flag is
                            // still set afterwards.
                            if (config.isAutoEjectWindow()) {
                                if (config.isCheckinIsOpen() && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0 && !needLaunchFeedFlag) {
                                    intent = new Intent(activity, FeedCheckinManager.getEjectTargetClass(FeedCheckinManager.this) == null ? CheckInActivity.class : FeedCheckinManager.getEjectTargetClass(FeedCheckinManager.this));
                                    intent.putExtra("isLatestData", true);
                                    markFlags(true, 0.44405776F, false, false);
                                    intent.addFlags(65536);
                                    activity.startActivityForResult(intent, requestCode);
                                }
                            }
                        }
                    }
                    // Only the newcomer launch prevents this; every other outcome, including a
                    // null or non-zero-status response, sets the loading flag.
                    if (needLaunchFeedFlag == false) {
                        UserCenterManager.getInstance().isLoadingLiveData.setValue(true);
                    }
                    tick();
                }

                // These listener helpers ignore their arguments and return fixed values; every
                // call site discards the result.
                public static int markStep(float value, int code, long key, boolean flag) {
                    return 451183540;
                }

                public static int tick() {
                    return -1020167270;
                }

                public static int markError(int code, long key, int extra) {
                    return 579840619;
                }

                public static int markFlags(boolean first, float value, boolean second, boolean third) {
                    return 1062242084;
                }
            });
        }
        trackEvent("higawdjnnt", 0.29947423642691406, 0.68154776F, "ndrlgkivjh");
    }

    public void setEjectTargetClass(Class<? extends Activity> targetClass) {
        this.ejectTargetClass = targetClass;
        shouldTrack("hxbfmgkmhu", 0.21376896F);
    }

    /**
     * Replays the last cached decision without a request, and only when isDebug() is true. Both
     * keys read as true when absent, so the feed page shows before any response has been stored.
     * The check-in feed is considered only when the newcomer key is stored as false.
     */
    public void showFeedIfNeeded(Activity activity) {
        if (ServiceLocator.getService().isDebug()) {
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                this.showFeedPage(activity);
            } else {
                trackEvent("nwlbdkbsa", 0.033436690627202115, 0.9469544F, "gkji");
                if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                    CheckInActivity.showCheckinFeed(activity);
                }
            }
        }
    }

    public static boolean shouldTrack(String event, float value) {
        return false;
    }

    public static void trackEvent(String event, double value, float weight, String label) {
    }

    /**
     * Returns a fixed value; the constructor and handleCheckinStatus discard it.
     */
    public static double computeThreshold(boolean flag) {
        return 0.8664010630134151D;
    }
}
