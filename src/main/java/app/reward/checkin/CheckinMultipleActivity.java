/*
 * Shows the check-in reward result screen: it reads the earned amount, multiplier and code from
 * the launching Intent, shows them, and offers either a doubling action or a plain close. When a
 * multiplier is present, the action button either calls the server at once or first plays a video
 * ad and calls the server only after a successful play. requestMultipleReward then shows the
 * reward dialog and finishes the activity. Closing through the button or the close icon schedules
 * the check-in alarm before finishing, and back presses are swallowed by both onKeyDown and
 * onBackPressed. initContent needs the check-in settings and finishes at once if they are null.
 */
package app.reward.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.ads.task.AdBuilder;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;

import app.core3.CallbackDispatcher;
import app.core3.JsonApi;
import app.core3.ServiceManager;

import checkin.CheckinConfig;

import app.util6.RequestBuilder;
import app.util6.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.newcomer.checkin.R;
import app.newcomer.alarm.NewcomerCheckinManager;
import app.ui.fragment.BaseActivity2;
import ad.view.FeedAdView;

public class CheckinMultipleActivity extends BaseActivity2 {

    /**
     * The extra keys must match those read in initContent, and a multiple of 0 means no doubling
     * is offered and the button just closes the screen.
     */
    public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
        activity.startActivity(new Intent(activity, CheckinMultipleActivity.class)
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    private CheckinConfig checkinInfo;

    /**
     * Builds a "checkinWindows" event from the current check-in settings and the account coins. A
     * goldEarned of 0 or an empty event is left out rather than sent. checkinInfo must already be
     * set by initContent, since it is dereferenced without a check.
     */
    private void sendCheckinStatistics(int goldEarned, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.checkinKeepDays)
                .params("account_coins", ServiceManager.getDownloadService().getLimit())
                .params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");

        if (goldEarned != 0) {
            statistics.params("checkin_goldearned_number", goldEarned);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    private void scheduleCheckinAlarm() {
        NewcomerCheckinManager.getInstance().scheduleCheckInAlarm();
    }

    /**
     * Scheduling the alarm first means the next reminder is set whichever close path is taken.
     */
    private void closeDialog() {
        scheduleCheckinAlarm();
        finish();
    }

    /**
     * Posts the multiple code to Charge/MultipleDo. onFinish finishes the activity, so the screen
     * is closed after the request whether the reward succeeded or not.
     */
    private void requestMultipleReward(String multipleCode) {
        RequestBuilder.of(ServiceManager.getNetService().getAppKey(), "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .send(new JsonApi.ResultCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        scheduleCheckinAlarm();
                    }

                    @Override
                    public void onSuccess(JSONObject obj) {
                        int coin = obj != null
                                ? obj.optInt("coin")
                                : 0;
                        if (coin > 0) {
                            String showNum;
                            String showUnit;
                            // Amounts above 10000 are shown in 元 with one decimal: 25000 becomes
                            // "2.5". Exactly 10000 stays "10000" 金币.
                            if (coin > 10000) {
                                showUnit = "元";
                                showNum = String.format(Locale.getDefault(), "%.1f", (1.0F * coin / 10000));
                            } else {
                                showUnit = "金币";
                                showNum = String.format(Locale.getDefault(), "%d", coin);
                            }
                            // Only the error and zero-coin paths schedule the alarm here. The
                            // success path shows the reward dialog instead.
                            RewardDialog.showRewardDialog(activityRef.get(), showNum, showUnit);
                        } else {
                            ToastUtil.showToast("奖励失败, 请稍后再试");
                            scheduleCheckinAlarm();
                        }
                    }

                    @Override
                    public void onFinish(boolean hasCallback) {
                        finish();
                    }

                    @Override
                    public void onExtResponse(JSONObject rootObj) {
                        // Hands the raw root response, together with this callback, to
                        // CallbackDispatcher.
                        CallbackDispatcher.deliverJson(this, rootObj);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, and leaving onBackPressed empty, keeps the result screen
        // from being dismissed without going through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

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
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        checkinInfo = NewcomerCheckinManager.getInstance().getCheckinSetting();
        // Without settings the screen cannot render its flags or statistics, because later steps
        // dereference checkinInfo.
        if (checkinInfo == null) {
            finish();
            return;
        }

        boolean isNoneVideo = checkinInfo.isCheckVideoNone();
        boolean isFullscreenVideo = checkinInfo.isCheckVideoType2();
        // The type-2 video setting selects the fullscreen slot and any other setting selects the
        // reward slot. The same id is used for the stat call below and for playVideo on click.
        String multipleSlotId = isFullscreenVideo
                ? "checkin_multiple_fullscreen"
                : "checkin_multiple_reward";

        int goldEarned = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextById(R.id.tv_title, "获得奖励");

        //金币数量
        String showNum;
        String showUnit;
        // Same threshold as in requestMultipleReward: 12000 shows "1.2" 元, while 800 shows "800"
        // 金币.
        if (goldEarned > 10000) {
            showUnit = "元";
            showNum = String.format(Locale.getDefault(), "%.1f", (goldEarned * 1.0F / 10000));
        } else {
            showUnit = "金币";
            showNum = String.format(Locale.getDefault(), "%d", goldEarned);
        }
        setTextById(R.id.tv_money, showNum);
        setTextById(R.id.tv_unit, showUnit);

        //当前账户金币
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getDownloadService().getLimit(), ServiceManager.getDownloadService().getRatio()));

        //翻倍倍数
        if (multiple > 0) {
            TextView tv_multiple = findViewById(R.id.tv_multiple);
            // The label adds one to the multiple, so a multiple of 1 is shown as "x2倍".
            tv_multiple.setText(String.format("x%d倍", multiple + 1));
            tv_multiple.setVisibility(View.VISIBLE);

            // The stat service is called only when the settings require a video. Fullscreen video
            // uses loadSplash and reward video uses showRewardVideo.
            if (!isNoneVideo) {
                if (isFullscreenVideo) {
                    ServiceManager.getStatService().loadSplash(activityRef.get(), multipleSlotId);
                } else {
                    ServiceManager.getStatService().showRewardVideo(activityRef.get(), multipleSlotId);
                }
            }
        }

        //翻倍按钮
        ImageView iv_action = findViewById(R.id.btn_action);
        int defaultRes = multiple > 0
                ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao;
        iv_action.setImageResource(defaultRes);
        // With a multiplier, the click either requests the reward directly (no-video setting) or
        // plays an ad first. The statistics event is sent right after starting either path, not
        // after it completes. Without a multiplier, the click logs "继续赚钱" and closes.
        QfqFunctionUtil.setClickEvent(iv_action, () -> {
            if (multiple > 0) {
                if (isNoneVideo) {
                    // The extra fullscreen "checkin_result_feed" is shown only when the ad rule's
                    // ignoreCheckinResult flag is false.
                    if (!NewcomerCheckinManager.getInstance().getAdRule().ignoreCheckinResult) {
                        ServiceManager.getStatService().showFullscreen(activityRef.get(), "checkin_result_feed");
                    }
                    requestMultipleReward(multipleCode);
                } else {
                    ServiceManager.getAdService().playVideo(new AdBuilder(activityRef.get())
                            .setReward(isFullscreenVideo)
                            .setFirstName(multipleSlotId), new AdListeners.VideoCallback() {
                        @Override
                        public void onVideoSkip() {
                            AdVideoUtil.stopVideo(this);
                        }

                        @Override
                        public void onVideoShow(String slotId) {
                            if (!NewcomerCheckinManager.getInstance().getAdRule().ignoreCheckinResult) {
                                ServiceManager.getStatService().showFullscreen(activityRef.get(), "checkin_result_feed");
                            }
                        }

                        @Override
                        public void onResponse(boolean isPlaySuccess, String slotId) {
                            // Only a successful playback triggers the server request. A failed
                            // play shows a toast and leaves the screen open so the user can try
                            // again.
                            if (isPlaySuccess) {
                                requestMultipleReward(multipleCode);
                            } else {
                                ToastUtil.showToast("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            AdVideoUtil.resetVideo(this);
                        }
                    });
                }
                sendCheckinStatistics(goldEarned, "普通签到-翻倍奖励点击");
            } else {
                sendCheckinStatistics(0, "普通签到-继续赚钱");
                closeDialog();
            }
        });

        FeedAdView postAdView = findViewById(R.id.qfq_feed);
        // The feed view gets its own ad code, separate from the video slot ids above.
        postAdView.setAdCode("checkin_multiple_feed");

        ImageView iv_close = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(iv_close, () -> closeDialog());
        // The close icon appears 1000 ms after setup, so the user sees the doubling offer before a
        // close option.
        handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 1000);
    }
}
