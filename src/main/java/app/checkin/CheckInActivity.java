/*
 * Runs a seven-day check-in dialog. onCreate finds the views, starts a rolling random broadcast
 * and observes the user-center state LiveData. Each CheckinConfig it delivers passes through
 * onCheckinDataChanged into bindCheckinData, which redraws the day grid, both buttons and the
 * countdown, and can schedule a five-second auto check-in. A normal check-in posts checkinType 0
 * and shows a reward dialog whose "double" action plays a rewarded video and then posts the
 * multiple key; a red-packet check-in opens VideoRewardActivity, plays a rewarded video, then
 * posts checkinType 1 with the ad slot. A static isShowing flag, set in onCreate and cleared in
 * onDestroy, makes start ignore calls while an instance exists.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import ixnorio.dlq7.jxyqtckk3.ombks6.blil3.rounded.RoundFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Random;

import ralrovel.cfo9.drnhjos6.http.HttpRequest;
import app.core.api.model.CheckinConfig;
import app.core.ads.launcher.AdLauncher;
import app.sdk.core.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.ApiUrls;
import app.core2.UserCenterManager;

import app.adcache.AdCacheUtil;
import app.adcache.DurationFormatter;
import app.adcache.ScreenUtils2;
import app.adcache.StatusBarUtils;
import app.adcache.ToastHelper;

import app.ad.service.ServiceLocator;
import app.ad.service.AdHelper;
import app.ad.service.AdManager;

import ad.callbacks.AdDispatcher;
import ad.callbacks.VideoShowCallback;
import ad.callbacks.AdRequestBuilder;
import ad.callbacks.RewardDialogInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹窗
 */
public class CheckInActivity extends AppCompatActivity {

    /**
     * The three day arrays are parallel and indexed by day minus one (0..6); findViews fills them
     * in day order, and updateDayViews reads all three with the same index.
     */
    private LottieAnimationView[] dayLottieViews;
    private ImageView[] dayBgViews;
    private TextView[] dayStateViews;
    /**
     * Holds the last non-null config accepted by onCheckinDataChanged; sendCheckinStatistics and
     * updateNormalBtn read it directly, so it must be set before they run.
     */
    private CheckinConfig checkinData;
    private ImageButton closeBtn;
    private TextView broadcastView;
    private TextView checkinInfoView;
    private ImageButton redPacketBtn;
    private LinearLayout parentLayout;
    private Button normalBtn;
    private RoundFrameLayout adContainer;
    /**
     * Passed to ad loaders and read inside network callbacks; get() returns null once the activity
     * has been collected.
     */
    private WeakReference<Activity> activityRef;
    private CountDownTimer countDownTimer;
    /**
     * Copied from the config on every accepted update; it chooses between the red-packet layout
     * and the normal-only layout and changes what a normal-button click does.
     */
    private boolean displayRpBtn;
    /**
     * Static, so it is shared by every instance; true from onCreate until onDestroy.
     */
    private static boolean isShowing;
    /**
     * Seconds until the next broadcast refresh, always 2..5.
     */
    private int delaySeconds = 0;
    /**
     * Created during construction, so it posts to that thread's looper; it runs the broadcast
     * loop, the auto check-in and the 2-second delayed video, and onDestroy and onCloseClick
     * remove everything pending on it.
     */
    private Handler handler = new Handler();
    /**
     * Both runnables are kept so a reschedule can remove the earlier post first, leaving at most
     * one of each pending.
     */
    private Runnable rollRunnable;
    private Runnable autoCheckinRunnable;
    /**
     * False means the user-center data may be stale: onCreate then asks for a refresh and the
     * first LiveData delivery is dropped.
     */
    private boolean isLatestData = false;
    /**
     * Feed slot used for the reward dialogs and preloaded before they appear; the reward slot is
     * preloaded on a normal click and played to double the reward.
     */
    private final String multipleFeedPos = "checkin_multiple_feed";
    private final String multipleRewardPos = "checkin_multiple_reward";

    /**
     * 开启签到页。
     * @param activity Activity启动目标，不可为 null
     */
    public static void start(Activity activity, final int requestCode) {
        // A second call while a page is alive does nothing, not even a result to the caller.
        if (isShowing) {
            return;
        }
        final Intent intent = new Intent(activity, CheckInActivity.class);
        // Tells onCreate the caller already has fresh data, so no refresh is requested and the
        // first delivery is bound.
        intent.putExtra("isLatestData", true);
        // Paired with the overridePendingTransition(0, 0) in finish so neither opening nor closing
        // animates.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void showCheckinFeed(Activity activity){
        // Uses the same "checkin_feed" slot that bindCheckinData later binds into the bottom
        // container.
        AdCacheUtil.loadFeedAd(activity, "checkin_feed");
    }

    /**
     * 按钮循环缩放、透明度变化的动画
     */
    public static void animScaleIn(View view) {
        // Scales 1.0 to 1.1 about the view centre for 500 ms, then reverses, forever; the set
        // shares one interpolator between scale and alpha.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.9F);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This later call replaces the repeat count of 1 set above, so the alpha change also
        // repeats indefinitely in step with the scale.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(set);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and the layout.
        StatusBarUtils.setStatusBarColor(CheckInActivity.this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        // 弱引用本页
        activityRef = new WeakReference<>(this);
        // Must come before showRandomLuckyText, which writes to broadcastView, and before any data
        // is bound.
        findViews();
        showRandomLuckyText();
        isShowing = true;
        final Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the field's own value (false) is kept.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            // Requests a refresh; onCheckinDataChanged discards the next delivery, which covers
            // the value LiveData hands a new observer.
            UserCenterManager.getInstance().startForResult(null, 0);
        }
        // 登陆数据回调，也可作为数据更新回调
        UserCenterManager.getInstance().getStateLiveData().observe(this,
                data -> {
                    // The observer follows this activity's lifecycle, so each later update rebinds
                    // the whole page.
                    onCheckinDataChanged(data);
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the broadcast loop, the pending auto check-in and the delayed video so none runs
        // on a destroyed page.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cleared last so start can open a new page once this one is gone.
        isShowing = false;
    }

    /**
     * 刷新签到数据
     */
    private void onCheckinDataChanged(CheckinConfig data) {
        // Drops exactly one delivery when the data was stale and flips the flag so later ones
        // bind; a null delivery leaves the previous config in place.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (data != null) {
            checkinData = data;
            // A server-side closed check-in ends the page at once, before any view is bound.
            if (!data.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRpBtn = checkinData.isDisplayRPBtn();
            bindCheckinData();
        }
    }

    /**
     * 刷新签到界面元素展示
     */
    private void bindCheckinData() {
        if (checkinData == null) {
            return;
        }
        // 底部信息流广告
        AdLauncher.loadFeedAdIntoGroup(activityRef.get(), adContainer, "checkin_feed", null);
        // 关闭按钮
        closeBtn.setVisibility(checkinData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);
        // 七日签到
        refreshDayRewards(checkinData.getCheckinKeepDays());
        // 红包签到按钮
        updateRedPacketBtn();
        // 签到倒计时显示
        updateCheckinCountdown();
        // 普通签到按钮
        updateNormalBtn();
        // Each bind restarts the five-second window, so a rebind from the countdown finishing does
        // not stack a second auto check-in.
        if (checkinData.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = () -> onAutoCheckin(), 5000);
        }
        // Logged on every bind, including rebinds, not only the first display.
        sendCheckinStatistics(0, "签到弹窗展示");
        AdCacheUtil.loadFeedAd(activityRef.get(), multipleFeedPos);
    }

    /**
     * 刷新7天签到的金币数和领取状态
     */
    private void refreshDayRewards(int days) {
        // Returns silently while no config has been accepted.
        if (checkinData == null) {
            return;
        }
        setDayCoinTexts();
        updateDayViews(days);
    }

    /**
     * 设置活动时间的金币文本数字
     */
    private void setDayCoinTexts() {
        // Needs exactly seven coin values; otherwise every label keeps its layout text. Labels for
        // days 1, 2, 4, 5 and 6 come from indices 0, 1, 3, 4 and 5; days 3 and 7 get no coin text
        // here.
        if (checkinData.getCheckinCoinList() == null || checkinData.getCheckinCoinList().size() != 7) {
            return;
        }
        setTextById(R.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
    }

    /**
     * 根据已连续签到天数刷新界面样式（包含7天宝箱、7天领取按钮状态）
     */
    private void updateDayViews(final int keepDays) {
        // No remaining check-ins today means the current day is drawn as claimed too.
        final boolean isDuplicate = checkinData.getCheckinRemain() == 0;
        // 前面几个（连续签到之前的）天数按钮都是已完成状态
        TextView dayState;
        int checkinDays = keepDays;
        // Clamps to the seven views. With keepDays 9 the loop covers all seven and none equals 9,
        // so every day reads as claimed; with keepDays 0 nothing changes.
        if (checkinDays > dayStateViews.length) {
            checkinDays = dayStateViews.length;
        }
        int index = 0;
        for (; index < checkinDays; ) {
            // 序号从前面几（连续签到之前的）天开始赋值，到加算到连续签到后的那一天
            index++;
            // Example: keepDays 3 and remain 2 draw days 1 and 2 as claimed and day 3 as "可领2次"
            // with its animation running; days 4 to 7 are not touched.
            final boolean isCheckinDay = index == keepDays;
            final boolean isBoxDay = index == 7;
            dayState = dayStateViews[index - 1];
            if (isCheckinDay && !isDuplicate) {
                // 当前可签到的那天，
                // 将当前序号指向7时，数字显示为7的天要显示宝箱领取按钮
                dayState.setBackgroundResource(isBoxDay ? R.drawable.ten_green_big
                        : R.drawable.tian_green_bottom);
                dayState.setText("可领" + checkinData.getCheckinRemain() + "次");
                final LottieAnimationView lottieAnimationView = dayLottieViews[index - 1];
                lottieAnimationView.setVisibility(View.VISIBLE);
                // Repeat count is set just after play starts, and the animation then loops without
                // end.
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // 已领取的日子
                int bgRes = index == 3 ? R.drawable.five_gray
                        : (isBoxDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                dayBgViews[index - 1].setBackgroundResource(bgRes);
                dayState.setBackgroundResource(isBoxDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayState.setText("已领取");
            }
        }
    }

    /**
     * 找出UI元素
     */
    private void findViews() {
        broadcastView = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)};
        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)};
        checkinInfoView = findViewById(R.id.tv_check_in_info);
        // Hidden until updateCheckinCountdown decides whether to show a countdown or a come-back
        // message.
        checkinInfoView.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * 判断是否可以签到
     */
    public boolean isCheckinAvailable() {
        // Requires a zero countdown and at least one remaining check-in; for example remain 1 with
        // countdown 30 gives false.
        return checkinData != null && checkinData.getCheckinCountdown() == 0 && checkinData.getCheckinRemain() > 0;
    }

    /**
     * 刷新红包签到按钮的样式和点击事件
     */
    private void updateRedPacketBtn() {
        if (displayRpBtn) {
            // When unavailable it turns into the sign_more_btn button, whose click then only
            // finishes the page.
            if (!isCheckinAvailable()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            // Hidden but still given the listener below.
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * 刷新普通签到按钮的样式、位置和点击事件
     */
    private void updateNormalBtn() {
        // A false flag hides the button and returns before any click listener is attached.
        if (!checkinData.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
            return;
        }
        // With the red-packet button shown, this one sits 2 dp below as a secondary text button
        // and appears only when a check-in is available.
        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                normalBtn.setVisibility(View.GONE);
            } else {
                normalBtn.setBackground(null);
                if (checkinData.getCheckinFromGeneral() > 0) {
                    // Example: 50 general coins gives "普通签到(50金币)"; zero or less drops the amount.
                    normalBtn.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                normalBtn.setVisibility(View.VISIBLE);
                // The cast requires the button's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dpToPx(this, 2.0F);
                normalBtn.setLayoutParams(layoutParams);
            }
        } else {
            // Without the red-packet button this is the main button: 18 dp margin, image
            // background, no text, pulsing only when available.
            if (!isCheckinAvailable()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, 18.0F);
            normalBtn.setLayoutParams(layoutParams);
            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalBtn, () -> onNormalCheckinClick());
    }

    /**
     * 更新签到剩余时间的文本显示和倒计时
     */
    private void updateCheckinCountdown() {
        // The info view shows only while a check-in is unavailable, either a come-back message or
        // a live countdown.
        if (isCheckinAvailable()) {
            checkinInfoView.setVisibility(View.GONE);
        } else {
            checkinInfoView.setVisibility(View.VISIBLE);
            // No check-ins left today gives a fixed message and no timer.
            if (checkinData.getCheckinRemain() == 0) {
                checkinInfoView.setText("明日再来吧");
            } else {
                checkinInfoView.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinData.getCheckinCountdown()));
                // 到时刷新签到数据
                if (countDownTimer != null) {
                    // Any earlier timer is cancelled so a rebind never leaves two timers updating
                    // the same view.
                    countDownTimer.cancel();
                }
                // Countdown seconds become milliseconds; 90 runs a 90000 ms timer ticking each
                // second.
                countDownTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long mills) {
                        // The cast binds to mills before the division, so 89500 ms shows as 89
                        // seconds.
                        checkinInfoView.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) mills / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Clears the countdown only locally and rebinds, so the buttons switch to
                        // available without fresh server data.
                        checkinData.setCheckinCountdown(0);
                        bindCheckinData();
                    }
                }.start();
            }
        }
    }

    /**
     * 刷新播报
     */
    private void showRandomLuckyText() {
        // Builds a six-letter lowercase nickname from 'a' (97) plus 0..25, an id of 100..998 from
        // nextInt(899) + 100, and a bucket of 0..99 for the amount.
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            char c = (char) (97 + (int) (Math.random() * 26));
            builder.append(c);
        }
        String nickName = builder.toString();
        int id = random.nextInt(899) + 100;
        int money = random.nextInt(100);
        String moneyStr = "1";
        // Because money is an int, the fractional bounds act as floors: 0-15 gives 6, 16-23 gives
        // 5.25, 24-32 gives 4.12, 33-41 gives 3.88, 42-61 gives 2.16, 62-70 gives 2.24, 71-80
        // gives 1.88, and 81-99 keeps 1.
        if (money <= 15) {
            moneyStr = "6";
        } else if (money <= 23.75) {
            moneyStr = "5.25";
        } else if (money <= 32.5) {
            moneyStr = "4.12";
        } else if (money <= 41.25) {
            moneyStr = "3.88";
        } else if (money <= 61.25) {
            moneyStr = "2.16";
        } else if (money <= 70) {
            moneyStr = "2.24";
        } else if (money <= 80) {
            moneyStr = "1.88";
        }
        String moneyText = "趣友" + nickName + id + " 获得" + moneyStr + "元红包";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(moneyText);
        // Offset 14 is "趣友" (2) + nickname (6) + three-digit id (3) + " 获得" (3), so the colour
        // covers exactly the amount; the id always has three digits, which keeps the offset fixed.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, moneyStr.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastView.setText(spannableString);
        delaySeconds = random.nextInt(4) + 2;
        if (rollRunnable != null) {
            handler.removeCallbacks(rollRunnable);
        }
        // Reschedules itself every 2 to 5 seconds until the handler is cleared.
        handler.postDelayed(rollRunnable = () -> showRandomLuckyText(), delaySeconds * 1000);

    }

    /**
     * 设置文本
     */
    private TextView setTextById(final @IdRes int viewId, final CharSequence text) {
        TextView viewText = findViewById(viewId);
        viewText.setText(text);
        return viewText;
    }

    //region 事件响应

    /**
     * 点击关闭
     */
    private void onCloseClick(View view) {
        // Clearing first keeps a pending auto check-in from firing while the page closes.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sendCheckinStatistics(0, "关闭按钮点击");
        finish();
    }

    private void onRedPacketClick(View view) {
        // An unavailable check-in makes this the "more" button, which simply closes the page.
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        // Cancels the pending auto check-in so the claim is not started a second time by the
        // timer.
        if (autoCheckinRunnable != null){
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if(isCheckinAvailable()){
            sendCheckinStatistics(0, "红包签到点击");
            claimRedPacket();
        } else {
            sendCheckinStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    private void onAutoCheckin() {
        // This uses the same availability test as the buttons.
        if (isCheckinAvailable()) {
            sendCheckinStatistics(0, "红包签到点击");
            claimRedPacket();
        } else {
            sendCheckinStatistics(0, "赚取更多金币点击");
        }
    }

    private void onNormalCheckinClick() {
        // Closes only in the normal-only layout; in the red-packet layout the button is visible
        // only when available.
        if (!displayRpBtn && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null){
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // 将该key存到true
        QfqPreferencesUtil.putBoolean(CheckInActivity.this,
                "normal_red_package", true);
        sendCheckinStatistics(0, "普通签到点击");
        // Preloads the doubling video while the check-in request is in flight.
        AdCacheUtil.loadVideoAd(activityRef.get(), multipleRewardPos);
        // checkinType 0 marks a normal check-in; the red-packet path posts 1.
        HttpRequest.ofPost(ApiUrls.getV2BaseUrl(), "Home/Checkin").addParam("checkinType", 0)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result != null) {
                            final int coin = result.optInt("coin");
                            // Without the "mutiple" object the multiple is 0 and the key empty,
                            // and both are still passed to the dialog.
                            final JSONObject retObj = result.optJSONObject("mutiple");
                            int multiple = retObj != null ? retObj.optInt("mutiple") : 0;
                            final String key = retObj != null ? retObj.optString("key") : "";
                            sendCheckinStatistics(coin, "签到成功");
                            Activity activity = activityRef.get();
                            RewardDialogInfo info = new RewardDialogInfo()
                                    .setTitle("获得奖励").setRewardCount(coin).setAdCode(multipleFeedPos)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(),
                                            UserCenterManager.getInstance().getCash())).setMultipleButtonText("奖励翻倍")
                                    .setMultipleCount(multiple).setMultipleButtonData("double").setTopCloseButton(true);
                            // The dialog reports "double" when its doubling button is pressed; any
                            // other result closes the page.
                            AdLauncher.loadAdWithCallback(activity, getActivityName(), info.setNoCache(true), type -> {
                                if ("double".equals(type)) {
                                    // 奖励翻倍
                                    loadRewardVideoForMultiple(key, multipleRewardPos, multipleFeedPos);
                                    sendCheckinStatistics(coin, "普通签到-翻倍奖励点击");
                                } else {
                                    // 直接点击关闭则关闭签到页
                                    CheckInActivity.this.finish();
                                }
                            });
                            // Writes the "need_cache_checkin_feed" flag as false in the default
                            // MMKV store after a successful check-in.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            if(parentLayout != null){
                                // INVISIBLE hides the content but keeps its layout while the
                                // dialog is on top; the page itself stays open.
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastHelper.showToast(getApplicationContext(), "签到失败，请稍后再试");
                            CheckInActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastHelper.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        CheckInActivity.this.finish();
                    }
                });
    }

    /**
     * 打开红包结果页
     */
    private void openRedPacketResult() {
        // Reads the LiveData's current value rather than checkinData; a null value returns with
        // the content already hidden by claimRedPacket.
        CheckinConfig data = UserCenterManager.getInstance().getStateLiveData().getValue();
        if (data == null) {
            return;
        }
        AdCacheUtil.loadVideoAd(activityRef.get(), "checkin_RP_reward");
        // The video plays 2 seconds after the result page opens; posting through the handler lets
        // onDestroy or close cancel it.
        handler.postDelayed(() -> loadRewardVideoAd(), 2000L);
        String moneyStr;
        // Day 4 and day 7 get fixed cash texts; otherwise the coin list is read at index keepDays,
        // the next day's value, so keepDays 2 with list [10,20,30,...] gives "最高30金币", and a null,
        // short or zero entry gives "最高1元".
        switch (data.getCheckinKeepDays()) {
            case 4:
                moneyStr = "最高5元";
                break;
            case 7:
                moneyStr = "最高15元";
                break;
            default:
                int coin = data.getCheckinCoinList() != null && data.getCheckinCoinList().size() > data.getCheckinKeepDays() ? data.getCheckinCoinList().get(data.getCheckinKeepDays()) : 0;
                moneyStr = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The result page receives only this display string as the "data" extra.
        intent.putExtra("data", moneyStr);
        startActivity(intent);
    }

    private void loadRewardVideoAd() {
        AdLauncher.loadRewardedVideo(activityRef.get(), new AdRequestBuilder().setSlotId("checkin_RP_reward").setClickable(false),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String adPos) {
                        // A finished video triggers the checkinType 1 request with the slot
                        // reported back; a failed one closes the page.
                        if (success) {
                            requestCheckin(adPos);
                        } else {
                            CheckInActivity.this.finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        // Preloads the feed ad used by the reward dialog that follows a successful
                        // check-in.
                        AdCacheUtil.loadFeedAd(activityRef.get(), multipleFeedPos);
                    }

                    @Override
                    public void onVideoSkip() {
                        // On skip the same callback object is registered with AdDispatcher.
                        AdDispatcher.addCallback(this);
                    }
                });
    }

    /**
     * 红包签到
     */
    private void claimRedPacket(){
        // Shared by the red-packet click and the auto check-in, both routed through one throttle
        // key "doCheckInPacket" with a 2000 ms window.
        QfqFunctionUtil.throttle("doCheckInPacket", this::openRedPacketResult, 2000L);
        if (parentLayout != null) {
            // The content is hidden right away, whether or not the result page opens.
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 看完激励视频后提交签到
     */
    private void requestCheckin(String pos) {
        String codeId = "codeId:" + pos;
        HttpRequest httpRequest = HttpRequest.ofPost(ApiUrls.getV2BaseUrl(), "Home/Checkin").addParam("checkinType", 1);
        // Ad parameters are sent only with a non-empty slot; adtype 4 is also the argument passed
        // to AdHelper.getTurnValue.
        if(!TextUtils.isEmpty(pos)){
            httpRequest.addParam("adcode", pos);
            httpRequest.addParam("adtype", 4);
            httpRequest.addParam("tadc", AdHelper.getTurnValue(4));
        }
        httpRequest.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    final int coin = result.optInt("coin");
                    sendCheckinStatistics(coin, "签到成功");
                    Activity activity = activityRef.get();
                    RewardDialogInfo info = new RewardDialogInfo()
                            .setRewardCount(coin).setAdCode(multipleFeedPos)
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(),
                                    UserCenterManager.getInstance().getCash())).setNoCache(true);
                    AdLauncher.loadAd(activity, info);
                } else {
                    ToastHelper.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                // The page closes after a success or a null result alike, once the reward dialog
                // has been requested.
                CheckInActivity.this.finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastHelper.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                CheckInActivity.this.finish();
            }

        });
    }

    private void sendCheckinStatistics(final int coin, String event) {
        // windows_type depends on the countdown alone, so remain 0 with countdown 0 still reports
        // "可签到"; a zero coin and an empty event are left out.
        final QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.getCheckinTimes()).params("continuous_checkin_days", checkinData.getCheckinKeepDays()).params("account_coins", UserCenterManager.getInstance().getCoin()).
                params("windows_type", checkinData.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (coin != 0) {
            qfqStatistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            qfqStatistics.params("checkin_event", event);
        }
        qfqStatistics.send();
    }

    //endregion

    private String getActivityName() {
        return getClass().getSimpleName();
    }

    /**
     * 提交翻倍奖励并展示结果
     */
    private void requestMultipleReward(String key, String position) {
        // The request body is {"code": key}, where the key comes from the normal check-in
        // response.
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getService().postJson(ApiUrls.getV2BaseUrl(), "Charge/MultipleDo", jsonData, new AdManager.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if(response == null){
                    CheckInActivity.this.finish();
                    return;
                }
                int status = response.optInt("status");
                JSONObject resObj = response.optJSONObject("model");
                int multiCoin = resObj != null? resObj.optInt("coin"): 0;
                // A dialog appears only for status 0, a "model" object and a positive coin; every
                // path, including exceptions from a missing "ext", ends by finishing the page.
                if (status == 0 && resObj != null && multiCoin > 0) {
                    try {
                        JSONObject ext = response.optJSONObject("ext");
                        Activity activity = activityRef.get();
                        RewardDialogInfo info = new RewardDialogInfo()
                                .setTitle("获得奖励").setRewardCount(multiCoin).setAdCode(position)
                                .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")));
                        AdLauncher.loadAd(activity, info.setNoCache(true));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        CheckInActivity.this.finish();
                    }
                } else {
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                CheckInActivity.this.finish();
            }
        });
    }

    /**
     * 播放翻倍激励视频，播放成功后提交翻倍奖励
     */
    private void loadRewardVideoForMultiple(String key ,String videoPos, String feedPos) {
        // videoPos is the video slot. feedPos is both the feed ad preloaded during playback and
        // the ad code of the result dialog.
        AdLauncher.loadRewardedVideo(activityRef.get(), new AdRequestBuilder().setSlotId(videoPos).setClickable(false), new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String code) {
                        // Only a completed video submits the doubling request; any other result
                        // closes the page without doubling.
                        if (success) {
                            requestMultipleReward(key, feedPos);
                        } else {
                            CheckInActivity.this.finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        // Preloads the feed ad that the doubling result dialog uses as its ad
                        // code.
                        AdCacheUtil.loadFeedAd(activityRef.get(), feedPos);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdDispatcher.addCallback(this);
                    }
                }
        );
    }

}
