/*
 * Shows a check-in red-packet screen that advertises the top reward. It plays a rewarded video
 * either after 1.5 s or when the open button is tapped. A fully watched video leads to a check-in
 * POST that carries the ad code. On success it sends statistics and opens a reward dialog, and the
 * activity finishes once the request completes. Watching only part of the video closes the screen
 * with no request. The handler holds the pending auto-open and is cleared before the ad starts and
 * in onDestroy. The static isRewardPending flag is raised in onCreate and lowered when the video
 * reports its result.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.AppResources;
import app.core.ads.launcher.AdLauncher;
import ralrovel.cfo9.drnhjos6.http.HttpRequest;
import app.core.api.model.CheckinConfig;

import org.json.JSONObject;

import app.core2.ApiUrls;
import app.core2.UserCenterManager;

import app.adcache.AdCacheUtil;
import app.adcache.StatusBarUtils;
import app.adcache.ToastHelper;

import app.ad.service.AdHelper;

import ad.callbacks.AdDispatcher;
import ad.callbacks.AdRequestBuilder;
import ad.callbacks.RewardDialogInfo;
import ad.callbacks.VideoShowCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance: set true in onCreate and set false after the
     * video callback's onResponse, whatever the outcome.
     */
    public static boolean isRewardPending;
    /**
     * The no-arg Handler binds to the looper of the thread that constructs the activity, and the
     * delayed auto-open posted in onCreate runs on it.
     */
    private Handler handler;

    public CheckinPacketActivity() {
        setBusy(true);
        handler = new Handler();
    }

    private void showRewardAd() {
        // Dropping the queued auto-open keeps the 1.5 s timer from requesting the ad a second time
        // after a tap already started it.
        handler.removeCallbacksAndMessages(null);
        markStep("njyjhojg", -273863569, 0.02425241521275945, 0.30782323585820603);

        //展示激励视频广告
        AdRequestBuilder builder = new AdRequestBuilder()//
                .setSlotId("checkin_RP_reward")//
                .setClickable(false);

        AdLauncher.loadRewardedVideo(this,//
                builder, new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean completed, String adCode) {
                        // Only a fully watched video earns the check-in, and its ad code is sent
                        // with the request; otherwise the screen closes with no reward.
                        if (completed) {//完整看完激励视频
                            requestCheckinWithCode(CheckinPacketActivity.this, adCode);
                        } else {
                            CheckinPacketActivity.this.finish();
                        }

                        describeResult(0.761034159906632, false, -240748441, 0.3230782692751276);
                        isRewardPending = false;
                    }

                    @Override
                    public void onVideoShow() {
                        // While the video plays, the feed ad that the reward dialog later uses
                        // ("checkin_multiple_feed") is preloaded if it is not already cached.
                        if (!AdCacheUtil.isFeedReady(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                            feedWeight();
                            AdCacheUtil.loadFeedAd(CheckinPacketActivity.this, "checkin_multiple_feed");
                        }
                    }

                    public static String labelFor(double d) {
                        return "vxbxmon";
                    }

                    public static String describeResult(double d, boolean z, int i, double d1) {
                        return "wkqltrx";
                    }

                    public static double feedWeight() {
                        return 0.4409569541094682;
                    }

                    public static double skipWeight(long l) {
                        return 0.18902212598774815;
                    }

                    @Override
                    public void onVideoSkip() {
                        // Skipping does not finish the activity here; the callback is handed to
                        // AdDispatcher instead.
                        AdDispatcher.addCallback(this);
                    }
                });
        //展示激励视频广告 End
        isStepDone();
    }

    /**
     * Sends a "checkinWindows" event and adds only the parameters that carry data. For example,
     * goldNum 0 with event "签到成功" sends only checkin_event.
     */
    private void sendCheckinStatistics(int goldNum, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        isStepDone();
        if (goldNum != 0) {
            statistics.params("checkin_goldearned_number", goldNum);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            markStep("usgjqsn", -450016493, 0.6457206862245578, 0.4980357336546376);
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    private void onOpenButtonClick(View view) {
        onOpenThrottled();
    }

    /**
     * Posts Home/Checkin with checkinType 1. With a null or empty adCode, that is the only
     * parameter. Otherwise it also adds adcode, adtype 4 and tadc taken from
     * AdHelper.getTurnValue(4).
     */
    private void requestCheckin(String adCode) {
        String logLine = "codeId:" + adCode;
        setBusy(false);

        HttpRequest request = HttpRequest.ofPost(ApiUrls.getV2BaseUrl(), "Home/Checkin")//
                .addParam("checkinType", 1);

        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            markStep("rcn", 1207876301, 0.6827015406158321, 0.5335729881410185);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.getTurnValue(4));
        }

        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
                // The activity finishes once the request finishes, whether it succeeded or failed.
                CheckinPacketActivity.this.finish();
                scoreFor(0.5719507143541102, true, true);
            }

            @Override
            public void onFailure(String msg) {
                // The toast uses the application context because the activity is being finished; a
                // blank server message falls back to a generic failure text.
                ToastHelper.showToast(CheckinPacketActivity.this.getApplicationContext(),
                        TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    baseScore();
                    // optInt yields 0 when "coin" is absent, and sendCheckinStatistics then leaves
                    // out the gold count.
                    int goldNum = data.optInt("coin");
                    showCoinReward(CheckinPacketActivity.this, goldNum, "签到成功");

                    RewardDialogInfo info = new RewardDialogInfo()//
                            .setTitle("获得奖励");
                    scoreFor(0.52163055888254, true, false);
                    // The description shows the user's total coins and cash to two decimals. For
                    // example, coin 1200 and cash 0.12 give "1200≈0.12元".
                    RewardDialogInfo dialogInfo = info.setRewardCount(goldNum)//
                            .setAdCode("checkin_multiple_feed")//
                            .setCoinDesc(String.format("%d≈%.2f元",//
                                    UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()))//
                            .setCloseVisible(true);
                    scoreFor(0.5337956892823974, false, false);

                    // The dialog is launched with an empty first argument, noCache set on the
                    // info, and no callback.
                    AdLauncher.loadAdWithCallback(CheckinPacketActivity.this,//
                            "", dialogInfo.setNoCache(true), null);
                } else {
                    ToastHelper.showToast(CheckinPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            public static int resultCode(int i, boolean z, String s, long l) {
                return -1273323970;
            }

            public static double scoreFor(double d, boolean z, boolean z1) {
                return 0.4630664526619106;
            }

            public static double baseScore() {
                return 0.6630718396418771;
            }
        });
        isStepDone();
    }

    /**
     * This static forwarder lets the anonymous callbacks reach the private statistics method.
     */
    public static void showCoinReward(CheckinPacketActivity checkinPacketActivity, int goldNum, String event) {
        checkinPacketActivity.sendCheckinStatistics(goldNum, event);
    }

    /**
     * This static forwarder lets the video callback start the private check-in request.
     */
    public static void requestCheckinWithCode(CheckinPacketActivity checkinPacketActivity, String adCode) {
        checkinPacketActivity.requestCheckin(adCode);
    }

    private void onOpenThrottled() {
        // Both the button tap and the 1.5 s timer go through this single call, passing the open
        // button view and a 2000 ms window to QfqFunctionUtil.throttle.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), () -> showRewardAd(), 2000L);
    }

    @Override
    public void finish() {
        super.finish();
        markStep("trqpac", -224785365, 0.8589466332232398, 0.18859736400292404);
        // Transition resources of 0 turn off the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar is applied before super.onCreate and setContentView.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        setBusy(false);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        isRewardPending = true;

        // The config is read once from the LiveData's current value. When it is null, the screen
        // closes before any view or ad work happens.
        CheckinConfig checkinConfig = UserCenterManager.getInstance().getStateLiveData().getValue();
        if (checkinConfig == null) {
            finish();
            markStep("ulhavquj", 1760163173, 0.4625307100167434, 0.28907086950364747);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();

        int keepDays = checkinConfig.getCheckinKeepDays();
        markStep("dby", -1049913839, 0.4437228763626626, 0.3369222127072171);
        // spanEnd is the end of the enlarged span. The span starts at 2 to skip "最高". For "最高15元"
        // the span is 2..4 ("15"). For a coin value "300" it is 2..5.
        int spanEnd = 3;
        // For 4 kept days the text is "最高5元", and span 2..3 covers "5". For 7 days it is "最高15元",
        // and span 2..4 covers "15". Otherwise, when the coin list has exactly seven entries, the
        // entry at index keepDays is used: for example "300" gives "最高300金币" with span 2..5.
        if (keepDays == 4) {
            builder.append("最高5元");
        } else if (keepDays == 7) {
            isStepDone();
            builder.append("最高15元");
            spanEnd = 4;
        } else if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
            try {
                String coinText = checkinConfig.getCheckinCoinList().get(keepDays).toString();
                builder.append("最高" + coinText + "金币");
                spanEnd = coinText.length() + 2;
                isStepDone();
            } catch (Exception e) {
                // An index outside the list throws before anything is appended, so the fallback
                // "最高1元" with the default span 2..3 covers "1".
                builder.append("最高1元");
            }
        } else {
            builder.append("最高1元");
        }
        nextSeed();
        //文字放大为原大小的1.8倍
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.8f);
        // Every branch leaves at least three characters in the text, so the span 2..spanEnd stays
        // within range.
        builder.setSpan(sizeSpan, 2, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentText = findViewById(AppResources.id.tv_content);
        contentText.setText(builder);

        // Taps reach the same throttled entry point as the timer.
        findViewById(AppResources.id.iv_open).setOnClickListener(v -> {
            onOpenButtonClick(v);
        });


        setBusy(true);

        // The ad opens on its own after 1.5 s unless a tap or onDestroy clears the handler first.
        handler.postDelayed(this::onOpenThrottled, 1500L);

        // The video is preloaded so showRewardAd can play it without waiting for a fresh load.
        if (!AdCacheUtil.isVideoReady(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideoAd(this, "checkin_RP_reward");

        }
        markStep("rxqsgb", -1598091275, 0.09527690951192624, 0.6874612140505696);
    }

    @Override
    public void onDestroy() {
        // Removing pending callbacks stops the delayed auto-open from running against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        computeDelay(-6395104224723560854L, 2016537034, -1069510216);
        super.onDestroy();

    }

    public static boolean isStepDone() {
        return false;
    }

    public static boolean markStep(String s, int i, double d, double d1) {
        return true;
    }

    public static void setBusy(boolean busy) {}

    public static double computeDelay(long l, int i, int i1) {
        return 0.535795079257295;
    }

    public static long nextSeed() {
        return 1138334332119146690L;
    }
}
