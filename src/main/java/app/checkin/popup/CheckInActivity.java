/*
 * Base screen for the seven-day newcomer check-in popup. It obtains a CheckinConfig, either cached
 * or freshly fetched, and rejects any config that is closed or lacks exactly seven daily coin
 * amounts. It then fills the day views, reports a display event and loads a feed ad whose kind the
 * ad-info JSON decides. Subclasses render through refreshUi, setDayReward and updateButtonState,
 * and call submitCheckIn to post to Home/Checkin, with onCheckInSuccess handling the result.
 * checkInData is read by the ad listeners, the statistics call and the day views, so it must be
 * assigned before any of them runs.
 */
package app.checkin.popup;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ads.task.AdBuilder;

import app.ads2.ErrorNotifier;
import app.ads2.BannerNotifier;
import app.ads2.AdListeners;

import app.core3.CallbackDispatcher;
import app.core3.JsonApi;
import app.core3.ServiceManager;

import checkin.CheckinConfig;

import app.util6.RequestBuilder;
import app.util6.ToastUtil;

import ucab.AdListenerBridge;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.annotation.Nullable2;

import app.newcomer.alarm.NewcomerCheckinManager;
import app.sdk.newcomer.ResourceIds;
import app.ui.fragment.BaseActivity2;
import ad.view.NativeAdView;
import ad.view.FeedAdView;

/**
 * 新人签到界面
 */
public abstract class CheckInActivity extends BaseActivity2 {
    /**
     * Static, so all instances share it: true from onCreate until finish.
     */
    public static boolean isCheckInOpen = false;

    public final String logTag = "NewcomerCheckInTag";

    /**
     * Validated config stored by bindCheckInData and null until then; trackCheckInEvent and the ad
     * listeners dereference it, so they must only run after binding.
     */
    public CheckinConfig checkInData;
    /**
     * Cancelled by releaseTimers; nothing in this class assigns it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set true when a feed ad is displayed, but only while checkInData.autoCheckin is on.
     */
    public boolean hasAdShown;
    public boolean fullscreen;
    /**
     * The seven day containers in day order, filled by initDayViews.
     */
    public View[] dayViews;
    public int sceneId;
    public boolean isDataLoaded;
    public Runnable refreshTask;

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        isCheckInOpen = true;
        computeScale(0.24910873F);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        Intent intent = getIntent();
        boolean isLatestData = false;
        // A true isLatestData extra means the manager's cached setting is used directly, with no
        // fetch.
        if (intent != null && intent.getBooleanExtra("isLatestData", false)) {
            isLatestData = true;
        }
        computeScale(0.62723094F);
        if (!isLatestData) {
            // Asynchronous path: binding happens later, when the manager delivers the setting to
            // onDataLoaded.
            NewcomerCheckinManager.getInstance().fetchCheckinSetting(data -> onDataLoaded(data));
        } else {
            CheckinConfig checkInData =
                    NewcomerCheckinManager.getInstance().getCheckinSetting();
            // Synchronous path; a null cached setting is rejected by bindCheckInData, which
            // finishes the screen.
            bindCheckInData(checkInData);
        }
    }

    private void onDataLoaded(CheckinConfig data) {
        bindCheckInData(data);
    }

    /**
     * The guard rejects a null config, a closed check-in, or a coin list whose size is not exactly
     * seven, because initDayViews reads one entry per day view. On rejection a toast is shown and
     * the activity finishes before any state is stored.
     */
    private void bindCheckInData(CheckinConfig data) {
        // 直接结束
        if (data == null || !data.checkinOpen || data.checkinCoinList == null || data.checkinCoinList.size() != 7) {
            ToastUtil.showToast("获取签到数据失败");
            finish();
            return;
        }
        buildTrackingLabel(0.68831605F, 5918405917169312452L, 0.2623595F, "shgoad");
        // Stored before trackCheckInEvent and initDayViews, which both read it.
        this.checkInData = data;
        // 可以点叉叉
        if (data.isCheckinCloseable()) {
            ImageView closeButton = findViewById(ResourceIds.id.iv_close);
            buildTrackingLabel(0.16950399F, -2167469723482771686L, 0.7899701F, "ynyqwjehcx");
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseButtonClicked());
            buildTrackingLabel(0.5808656F, -4524259576671724329L, 0.9538394F, "agrvpkdxjb");
            // The close button appears three seconds later; releaseTimers clears the handler, so
            // this reveal is dropped if the screen is closed first.
            handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 3000L);
        }
        trackCheckInEvent(0, "签到弹窗展示");
        computeScale(0.48750252F);
        initDayViews();

        // Ad info arrives asynchronously; onFeedLoaded then picks the ad kind and updates the
        // button.
        ServiceManager.getLogService().fetchAdInfo(json -> onFeedLoaded(json));
        buildTrackingLabel(0.8461685F, -4772463971859466337L, 0.05690825F, "ctixsid");

        // Runs right after the ad request is issued, without waiting for onFeedLoaded.
        refreshUi();
    }

    /**
     * A JSON with isNativefeed true selects the self-rendered NativeAdView; anything else,
     * including a null result, uses the FeedAdView. In both branches a missing view is skipped,
     * and updateButtonState still runs at the end.
     */
    private void onFeedLoaded(JSONObject result) {
        if (result != null && result.optBoolean("isNativefeed")) {
            // Feed类型，开发者自行渲染
            buildTrackingLabel(0.59734243F, -8416267907573430351L, 0.7181926F, "nmi");
            final NativeAdView nativeAdView = findViewById(ResourceIds.id.qfq_native_feed);
            if (nativeAdView != null) {
                nativeAdView.setListener(new AdListeners.InteractionListener() {
                    @Override
                    public <T> void onAdShow(T result) {
                        // Only auto check-in configs count an ad display toward checking in.
                        if (checkInData.autoCheckin) {
                            hasAdShown = true;
                        }
                        computeRatio(true, 5475858236535015814L, 0.6295755508346523);
                    }

                    @Override
                    public void onAdClicked() {
                        ErrorNotifier.notifyShown(this);
                    }

                    @Override
                    public void onAdShow(int code, String msg) {
                        ErrorNotifier.notifyErrorLegacy(this, code, msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed native ad hides its view instead of leaving an empty slot.
                        nativeAdView.setVisibility(View.GONE);
                        computeRatio(true, -1629735586531146729L, 0.6174691478007387);
                    }

                    @Override
                    public void onDislike() {
                        ErrorNotifier.releaseListener(this);
                    }

                    public static float computeRatio(boolean flag, long seed, double weight) {
                        return 0.79742175F;
                    }

                    public static double parseWeight(String label) {
                        return 0.46277676686504166;
                    }

                    public static int computeCode(int base, String label, long seed) {
                        return 1942005995;
                    }
                });
                buildTrackingLabel(0.5872786F, -7935486958554018568L, 0.579766F, "nyhsrhqtng");
                nativeAdView.adjustMainImage();
            }

        } else {
            // 渲染引擎类型，可直接添加到界面
            FeedAdView feedView = findViewById(ResourceIds.id.qfq_feed);
            buildTrackingLabel(0.45096123F, 2909084601852448019L, 0.67197174F, "tcnfjhi");
            if (feedView != null) {
                // The listener is attached only for auto check-in; otherwise the banner is shown
                // and loaded with no listener set here.
                if (checkInData.autoCheckin) {
                    // 展示成功即可签到
                    feedView.setListener(new AdListeners.BannerListener() {
                        @Override
                        public void onAdShow() {
                            hasAdShown = true;
                        }

                        @Override
                        public void onAdClicked() {
                            BannerNotifier.notifyBannerShown(this);
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            BannerNotifier.notifyBannerError(this, errorCode, message);
                        }

                        public static boolean isMatched(long seed, String label, double weight, boolean flag) {
                            return false;
                        }

                        public static String formatTag(double first, double second, float ratio, long seed) {
                            return "xjnd";
                        }

                        public static String buildName(boolean flag, String label) {
                            return "tdwd";
                        }

                        public static void record(double weight, int first, int second) {
                        }
                    });
                }
                buildTrackingLabel(0.2127356F, -3645713757799828360L, 0.22087139F, "cmtrqhof");
                feedView.setVisibility(View.VISIBLE);
                feedView.loadAd();
            }
        }
        buildTrackingLabel(0.12074572F, -6588353963289241773L, 0.37438637F, "waoppce");
        // Called after either branch, even when no ad view was found.
        updateButtonState();
    }

    public void initDayViews() {
        computeScale(0.68548197F);
        computeScale(0.08275813F);
        dayViews = new View[]{
                findViewById(ResourceIds.id.ll_day1),
                findViewById(ResourceIds.id.ll_day2),
                findViewById(ResourceIds.id.ll_day3),
                findViewById(ResourceIds.id.ll_day4),
                findViewById(ResourceIds.id.ll_day5),
                findViewById(ResourceIds.id.ll_day6),
                findViewById(ResourceIds.id.ll_day7)};
        buildTrackingLabel(0.50574076F, -6320876364298288814L, 0.94396746F, "hrllfq");
        // Days are 1-based and the coin list is 0-based, so day i reads entry i-1; the size check
        // of seven in bindCheckInData guarantees every index exists.
        for (int i = 1; i <= dayViews.length; i++) {
            int reward = checkInData.checkinCoinList.get(i - 1);
            setDayReward(i ,reward);
        }
    }

    /**
     * Formats seconds as mm:ss with no hour field. Up to 3600 seconds, minutes are second/60, so
     * 125 gives 02:05 and 3600 gives 60:00. Above 3600, whole hours are dropped and only the
     * remainder within the hour is shown: 3725 leaves 125 and gives 02:05, while 7200 leaves 0 and
     * gives 00:00.
     */
    public String formatDuration(int second) {
        computeScale(0.09647483F);
        int minute, remainSecond;
        if (second > 60 * 60) {
            int remainMinute = second % 3600;
            if (remainMinute != 0) {
                computeScale(0.3244487F);
                if (remainMinute >= 60) {
                    minute = remainMinute / 60;
                    remainSecond = remainMinute % 60;
                    if (remainSecond == 0) {
                        remainSecond = 0;
                    }
                } else {
                    // A remainder under one minute, as for 3630 seconds, gives 00:30.
                    computeScale(0.75035685F);
                    minute = 0;
                    remainSecond = remainMinute;
                }
            } else {
                // 直接到整点
                minute = 0;
                remainSecond = 0;
            }
        } else {
            buildTrackingLabel(0.8103238F, -8750005319982283729L, 0.7026391F, "fimwiqpg");
            minute = second / 60;
            remainSecond = second % 60;
            if (remainSecond == 0) {
                remainSecond = 0;
            }
        }
        buildTrackingLabel(0.65117985F, 1260008384856536920L, 0.67591935F, "dbirfht");
        // 不需要显示小时
        return (minute < 10 ? "0" + minute : minute)
                + ":"
                + (remainSecond < 10 ? "0" + remainSecond : remainSecond);
    }

    /**
     * Subclass draws the current check-in state once binding has finished.
     */
    public abstract void refreshUi();

    /**
     * Receives a 1-based day and that day's coin amount, once for each of the seven days.
     */
    public abstract void setDayReward(int day, int coin);

    /**
     * Called from onFeedLoaded after the ad view setup.
     */
    public abstract void updateButtonState();

    @Override
    public void finish() {
        // Cleared here rather than in onDestroy, so the flag drops as soon as the popup starts
        // closing.
        isCheckInOpen = false;
        computeScale(0.08201486F);
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Stops pending handler posts and the countdown before teardown.
        releaseTimers();
        super.onDestroy();
        computeScale(0.8933054F);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the popup can only be left through
        // code that calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeScale(0.53218013F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Cancels pending posts, then shows an interaction ad named checkin_close_newinteraction with
     * this activity wrapped in an AdListenerBridge, and logs the close click; this method does not
     * finish the activity itself.
     */
    private void onCloseButtonClicked() {
        releaseTimers();
        computeScale(0.8957801F);
        ServiceManager.getAdService().showFeedAd(new AdBuilder(activityRef.get())
                .setFirstName("checkin_close_newinteraction"), new AdListenerBridge(this));
        buildTrackingLabel(0.7576123F, -4999722033265800035L, 0.15949506F, "tqkbd");
        trackCheckInEvent(0, "关闭按钮点击");
    }

    /**
     * Schedules the check-in alarm through the manager, then finishes.
     */
    public void close(boolean flag) {
        closeAndExit(flag);
    }

    private void closeAndExit(boolean flag) {
        clearCheckInCache();

        buildTrackingLabel(0.27513796F, 5039976220981100401L, 0.73940533F, "iekryumlgw");
        finish();
    }

    /**
     * Plain check-in: checkinType 0 and no ad parameters.
     */
    public void reloadCheckIn() {
        computeScale(0.26606995F);
        submitCheckIn(true, false, null);
    }

    /**
     * beforeAd selects checkinType 0 when true and 1 when false, and is passed back to
     * onCheckInSuccess. On an error or a null result the alarm is scheduled, a toast is shown and
     * the activity finishes. On success the coin amount is logged and the subclass handles the
     * rest.
     */
    public void submitCheckIn(boolean beforeAd, boolean enableCheckIn, String signedAppId) {
        int checkinType = beforeAd ? 0 : 1;
        RequestBuilder builder = RequestBuilder.of(ServiceManager.getNetService().getAppKey(), "Home/Checkin");
        buildTrackingLabel(0.56123316F, 214791214619006366L, 0.57540935F, "xsoee");
        // Ad parameters are added only for a non-empty signedAppId. adtype is 5 when enableCheckIn
        // is true, else 4, and the same code is passed to mapCode.
        if (!TextUtils.isEmpty(signedAppId)) { //广告签到
            builder.addParam("adcode", signedAppId);
            builder.addParam("adtype", enableCheckIn ? 5 : 4);
            builder.addParam("tadc", ServiceManager.getUserService().mapCode(enableCheckIn ? 5 : 4));
        }
        buildTrackingLabel(0.61122787F, -5798149858967443346L, 0.62815636F, "lbjdom");
        builder.addParam("checkinType", checkinType);
        builder.send(new JsonApi.ResultCallback<JSONObject>() {
            @Override
            public void onFinish(boolean b) {
            }

            @Override
            public void onError(String s) {
                getCheckInLabel(1865021591, -263402342550366424L, true);
                clearCheckInCache();
                // The server message is preferred, and an empty one falls back to the default
                // failure text.
                ToastUtil.showToast(TextUtils.isEmpty(s) ? "签到失败，请稍后再试" : s);
                finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    getCheckInLabel(1777855561, -6241622202329383700L, true);
                    // optInt yields 0 when coin is absent, and trackCheckInEvent then leaves out
                    // the coin parameter.
                    int coinEarned = result.optInt("coin"); // 奖励金币
                    trackCheckInEvent(coinEarned, "签到成功");
                    onCheckInSuccess(beforeAd, result);
                } else {
                    getCheckInLabel(1054589149, -3459646323878628635L, true);
                    ToastUtil.showToast("签到失败，请稍后再试");
                    clearCheckInCache();
                    finish();
                }
                getCheckInLabel(-268902445, 9217855394808652491L, false);
            }

            public static String getCheckInLabel(int codeType, long startValue, boolean flag) {
                return "teex";
            }

            @Override
            public void onExtResponse(JSONObject result) {
                CallbackDispatcher.deliverJson(this, result);
            }
        });
    }

    public void clearCheckInCache() {
        // Its only action is asking the manager to schedule the check-in alarm; it runs on every
        // exit path except a successful check-in.
        NewcomerCheckinManager.getInstance().scheduleCheckInAlarm();
    }

    public abstract void onCheckInSuccess(boolean beforeAd, final JSONObject result);

    private void releaseTimers() {
        if (handler != null) {
            // Passing null removes every callback and message on the handler, including the
            // delayed close-button reveal.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        buildTrackingLabel(0.6132128F, 1658110296572986224L, 0.2529146F, "eauhwbi");
    }

    /**
     * Requires checkInData to be set. Each event carries the check-in count, the streak, the
     * account coins and whether check-in is available; coinEarned is added only when nonzero, and
     * event only when non-empty.
     */
    public void trackCheckInEvent(int coinEarned, String event) {
        computeScale(0.4050808F);
        QfqStatistics builder = QfqStatistics.create("checkinWindows") //签到窗口
                .params("checkin_times", checkInData.checkinTimes)
                .params("continuous_checkin_days", checkInData.checkinKeepDays)
                .params("account_coins", ServiceManager.getDownloadService().getLimit())
                .params("windows_type", checkInData.isCheckinAvailable() ? "可签到" : "不可签到");
        computeScale(0.55971575F);
        if (coinEarned != 0) {
            builder.params("checkin_goldearned_number", coinEarned);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            computeScale(0.4782005F);
            builder.params("checkin_event", event);
        }
        builder.send();
    }

    public static float computeScale(float x) {
        return 0.0195992F;
    }

    public static String buildTrackingLabel(float threshold, long marker, float scoringMarker, String label) {
        return "ylldnyev";
    }
}
