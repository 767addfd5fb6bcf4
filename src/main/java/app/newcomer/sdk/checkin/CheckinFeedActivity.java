package app.newcomer.sdk.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import ad.view.FeedAdView;
import app.ads.task.AdBuilder;
import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;
import app.core3.ServiceManager;
import app.newcomer.alarm.NewcomerCheckinManager;
import app.reward.checkin.RewardDialog;
import app.ui.fragment.BaseActivity2;
import app.util6.ToastUtil;
import checkin.CheckinConfig;
import com.scan.rapidscan.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Newcomer gift page of the new check-in flow, opened by NewcomerCheckinManager while firstStatus
 * is 1. Shows firstTitle and firstReward over the "np_newfeed" feed ad; claiming plays the video
 * npVideoType asks for (none, fullscreen or reward), then opens the reward-result popup. Leaving
 * the page sets the newcomer alarm, which opens it again ten minutes later.
 */
public class CheckinFeedActivity extends BaseActivity2 {
    private CheckinConfig config;
    private TextView actionText;
    private String rewardNum;
    private String rewardUnit;
    private int countdown;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_checkin_feed;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        config = NewcomerCheckinManager.getInstance().getCheckinSetting();
        if (config == null) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(config.firstTitle)) {
            setTextById(R.id.tv_title, config.firstTitle);
        }
        // Above 10000 coins the reward shows in 元 with one decimal, like the other reward popups.
        if (config.firstReward > 10000) {
            rewardNum = String.format(Locale.getDefault(), "%.1f", config.firstReward / 10000F);
            rewardUnit = "元";
        } else {
            rewardNum = String.format(Locale.getDefault(), "%d", config.firstReward);
            rewardUnit = "金币";
        }
        setTextById(R.id.tv_money, rewardNum);
        setTextById(R.id.tv_unit, rewardUnit);

        actionText = findViewById(R.id.tv_action);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::claimReward);
        View closeView = findViewById(R.id.iv_close);
        closeView.setVisibility(config.npCloseButton ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::finish);

        FeedAdView feedAdView = findViewById(R.id.qfq_feed);
        feedAdView.setAdCode("np_newfeed");
        feedAdView.loadAd();

        if (config.isNpVideoType2()) {
            ServiceManager.getStatService().loadSplash(this, "np_fullscreen");
        } else if (!config.isNpVideoNone()) {
            ServiceManager.getStatService().showRewardVideo(this, "np_reward");
        }
        if (config.autoGetVideo) {
            countdown = config.getNpCountdown();
            tickCountdown();
        }
    }

    /**
     * One tick a second; the reward is claimed when the count reaches zero.
     */
    private void tickCountdown() {
        if (countdown <= 0) {
            actionText.setText("领 取 奖 励");
            claimReward();
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        countdown--;
        handler.postDelayed(this::tickCountdown, 1000);
    }

    private void claimReward() {
        handler.removeCallbacksAndMessages(null);
        if (config.isNpVideoNone()) {
            showResult();
            return;
        }
        boolean fullscreen = config.isNpVideoType2();
        ServiceManager.getAdService().playVideo(new AdBuilder(this).setReward(fullscreen)
                .setFirstName(fullscreen ? "np_fullscreen" : "np_reward"), new AdListeners.VideoCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {
                    showResult();
                } else {
                    ToastUtil.showToast("无效视频, 请稍后再试");
                }
            }

            @Override
            public void onVideoShow(String txt) {
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoUtil.resetVideo(this);
            }

            @Override
            public void onVideoSkip() {
                AdVideoUtil.stopVideo(this);
            }
        });
    }

    private void showResult() {
        RewardDialog.showRewardDialog(this, rewardNum, rewardUnit);
        finish();
    }

    @Override
    public void finish() {
        NewcomerCheckinManager.getInstance().scheduleNewcomerAlarm();
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
