/*
 * Shows a one-time-flagged newcomer reward screen built from the current user-center state and
 * returns the outcome to the caller through the activity result. onCreate reads the state, records
 * and reports whether this is the first show, fills in the reward amount, and loads a feed ad. It
 * also starts a pulsing claim button and optionally an auto-claim countdown, and preloads either a
 * fullscreen or a rewarded video ad. Every exit goes through rejectReward or finishWithReward,
 * each setting RESULT_OK with different extras. The back key is swallowed, so the screen can only
 * be left through those paths.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.adcache.AdCacheUtil;
import app.adcache.StatusBarUtils;
import ad.callbacks.AbstractAdListener;
import app.core.AppResources;
import app.core.ads.launcher.AdLauncher;
import app.core.api.model.CheckinConfig;
import app.core2.UserCenterManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Preference key that stays absent until the first show, so the default of true marks that
     * first show.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private CheckinConfig rewardInfo;
    private ViewGroup adContainer;

    /**
     * Drives the once-per-second countdown; its pending callbacks are cleared in onDestroy.
     */
    private final Handler handler = new Handler();
    private TextView actionText;
    private boolean firstShow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate and before the layout is set.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);
        rewardInfo = UserCenterManager.getInstance().getStateLiveData().getValue();
        // With no state there is nothing to show, so the screen closes with no transition and no
        // result.
        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // 首次弹窗显示
        firstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        // The flag is cleared right after reading, so only the first show ever reports first_time
        // as true. It must be read before reportShowStatistics, which reads the field.
        if (firstShow) QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        reportShowStatistics(rewardInfo.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(AppResources.id.ad_container);
        AdLauncher.loadFeedAdIntoGroup(this, adContainer, "np_feed", new AbstractAdListener() {
            @Override
            public void onAdShow() {
                // The white panel background is applied only once an ad has actually been shown.
                adContainer.setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
            }


        });
        final TextView tvContent = findViewById(AppResources.id.tv_content);
        int reward = rewardInfo.getFirstReward();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        float fReward;
        String unit;
        // Amounts above 10000 are divided by 10000 with one decimal: 25000 gives "2.5" and 10001
        // gives "1.0", followed by the half-size 元 unit. Exactly 10000 falls to the else branch as
        // "10000" plus 金币. Locale.ENGLISH keeps the decimal point a dot.
        if (reward > 10000) {
            fReward = reward / 10000f;
            unit = "元";
            ssb.append(String.format(Locale.ENGLISH, "%.1f", fReward))
                    .append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            fReward = reward;
            unit = "金币";
            ssb.append(String.format(Locale.getDefault(), "%d", (int) fReward))
                    .append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(ssb);

        actionText = findViewById(AppResources.id.tv_action);
        // fReward and unit are assigned once on each branch, so the lambda can capture them.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.ll_action), () -> claimReward(fReward, unit));
        // Scales from 1.0 to 1.1 around the view's centre for 500 ms. It reverses and repeats
        // forever, so the claim button pulses.
        final ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        findViewById(AppResources.id.ll_action).startAnimation(animation);

        if (rewardInfo.isAutoGetVideo()) {
            // Auto-claim when the countdown reaches zero, with the same amount and unit as a
            // manual claim.
            startCountdown(fReward, unit, rewardInfo.getCountdown());
        }

        boolean showFullscreenVideo = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        // 预加载全屏广告
        if (showFullscreenVideo && !AdCacheUtil.isFullscreenReady(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreenAd(this, "np_fullscreen");
        }
        // 预加载激励视频广告
        if (!showFullscreenVideo && !AdCacheUtil.isVideoReady(this, "np_reward")) {
            AdCacheUtil.loadVideoAd(this, "np_reward");
        }
        // 设置关闭按钮
        findViewById(AppResources.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        // Closing returns RESULT_OK too; callers tell it apart from a claim by the reject extra.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::rejectReward);
    }

    // 上报新人礼弹窗事件统计
    private void reportShowStatistics(int rewardCount, String eventName) {
        // Every report carries the first reward amount and whether this was the first show, with
        // the event name varying by call.
        QfqStatistics.create("npWindows")
                .params("gold_number", rewardCount)
                .params("first_time", firstShow)
                .params("np_event", eventName)
                .send();
    }

    private void startCountdown(float rewardCount, String unit, int countdown) {
        // Each call with a nonzero value shows the seconds left and posts itself again after 1000
        // ms with one less. A start of 3 shows 3s, 2s and 1s, then finishes automatically at 0.
        if (countdown == 0) {
            actionText.setText("领 取 奖 励");
            finishWithReward(true, rewardCount, unit);
        } else {
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
            handler.postDelayed(() -> startCountdown(rewardCount, unit, countdown - 1), 1000);
        }
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    /**
     * The result holds only reject=true, with no count or unit extras.
     */
    private void rejectReward() {
        final Intent intent = new Intent();
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void claimReward(float rewardCount, String unit) {
        finishWithReward(false, rewardCount, unit);
    }

    /**
     * auto selects the reported event name, so automatic finishes are counted apart from button
     * taps. The result carries the amount as a float extra "count" plus its unit string.
     */
    private void finishWithReward(boolean auto, float rewardCount, String unit) {
        reportShowStatistics(rewardInfo.getFirstReward(),
                auto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击");
        final Intent intent = new Intent();
        intent.putExtra("count", rewardCount);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any pending countdown step so startCountdown cannot run after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and never reaches the default handling, matching the empty
        // onBackPressed.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
