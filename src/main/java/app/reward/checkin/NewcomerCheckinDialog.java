/*
 * Runs the newcomer check-in dialog as a subclass of CheckInActivity, using the inherited
 * checkInData, handler, refreshTask, sceneId, isPaused, isDataLoaded and countDownTimer fields.
 * refreshUi wires the action button and calls updateRewardButton, which either shows a claim label
 * or starts a one-second countdown that ends in startAutoCheckin(true). startAutoCheckin cancels
 * that countdown, defers automatic requests while paused, and routes through a throttle to
 * loadCheckinVideo. A double check-in plays a video ad through requestVideoAd before
 * submitCheckIn, a plain one calls reloadCheckIn, and onCheckInSuccess shows the reward screen and
 * closes the dialog. updateButtonState must set fullscreen before requestVideoAd reads it.
 */
package app.reward.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.ads.task.AdBuilder;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;

import app.core3.AdNetwork;
import app.core3.ServiceManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.newcomer.alarm.NewcomerCheckinManager;
import app.checkin.popup.CheckInActivity;
import app.sdk.reward.ResourceIds;

/**
 * 新人弹框签到
 */

public class NewcomerCheckinDialog extends CheckInActivity {

    @Override
    public void refreshUi() {
        // A tap on the action area runs a manual check-in, which passes false so the tracking
        // label differs from the countdown-driven path.
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.ll_action), this::onActionClicked);
        logEvent("bxyv", 0.4795596687044714, 0.7785794524817637, 0.7127751F);
        updateRewardButton();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Rebuilds the button text from checkInData, and is also called again from the day timer's
     * onFinish. When check-in is available, it shows the video badge for a double check-in. It
     * then either counts down (autoCheckin) or shows "领取" (claim). When check-in is not available,
     * the text becomes "赚取更多金币" (earn more coins).
     */
    private void updateRewardButton() {
        TextView tvCountdown = findViewById(ResourceIds.id.tv_countdown);
        if (checkInData.isCheckinAvailable()) {
            String unused = getNoopTag();
            if (refreshTask != null) {
                // Cancels any earlier countdown chain, so a second call does not leave two chains
                // each decrementing sceneId once a second.
                handler.removeCallbacks(refreshTask);
            }
            if (checkInData.doubleCheckin) {
                findViewById(ResourceIds.id.iv_video).setVisibility(View.VISIBLE);
            }
            setBusy(false);
            if (checkInData.autoCheckin) {
                // sceneId is used here as the seconds remaining. Starting from 3, the ticks show
                // 3s, 2s and 1s, and the next tick shows 0s and checks in, so the automatic
                // check-in fires about three seconds after the first post.
                sceneId = 3;
                refreshTask = () -> tickCountdown(tvCountdown);
                handler.post(refreshTask);
            } else {
                tvCountdown.setText("领取");
            }
        } else {
            setBusy(true);
            tvCountdown.setText("赚取更多金币");
        }
    }

    // Counts down once per second, then checks in automatically.
    private void tickCountdown(final TextView tvCountdown) {
        // The countdown ends either when it reaches zero or as soon as hasAdShown is set, and in
        // both cases it checks in at once. A negative sceneId is shown as 0 rather than as a
        // negative count.
        if (sceneId <= 0 || hasAdShown) {
            recordStat(-42708318, 0.30914682564067164, 1518052162);
            Object[] objArr = new Object[1];
            objArr[0] = sceneId < 0 ? 0 : sceneId;
            tvCountdown.setText(String.format("领取(%ds)", objArr));
            startAutoCheckin(true);
            return;
        }
        tvCountdown.setText(String.format("领取(%ds)", Integer.valueOf(sceneId)));
        logEvent("gdnmjxgufu", 0.5366339516586569, 0.40811178831827655, 0.33617824F);
        sceneId--;
        // Reposts the same refreshTask instance rather than a new lambda, so that
        // handler.removeCallbacks(refreshTask) in startAutoCheckin or updateRewardButton can stop
        // the chain.
        handler.postDelayed(refreshTask, 1000);
    }

    private void onActionClicked() {
        startAutoCheckin(false);
    }

    /**
     * Removes the pending countdown first, so a click during the countdown does not also fire an
     * automatic check-in. While paused (isPaused), only an automatic request is kept, in
     * isDataLoaded, and onResume replays it. A manual click while paused is dropped.
     */
    public synchronized void startAutoCheckin(final boolean isAutoCheckin) {
        Runnable runnable = refreshTask;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        logEvent("jjknjrsrm", 0.9025026418551118, 0.9319310178841086, 0.098107815F);
        if (isPaused) {
            if (isAutoCheckin) {
                isDataLoaded = true;
            }
            return;
        }
        recordStat(834564962, 0.9947586833916026, 453875923);
        // Clears the deferred flag before running, so the replay in onResume happens at most once
        // for each request that was deferred.
        isDataLoaded = false;
        String unusedTag = "auto check-in:" + isAutoCheckin;
        // Passes the work to QfqFunctionUtil.throttle under a fixed key with a 3000 ms window, so
        // the countdown and a click landing close together go through this one throttled entry.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> loadCheckinVideo(isAutoCheckin), 3000);
        recordStat(-471456115, 0.4331233403502961, 84205755);
    }

    /**
     * Picks the check-in route from checkInData. A double check-in goes through a video ad, and a
     * plain one calls reloadCheckIn directly. When no check-in is available, the tap only records
     * the event, clears the cache and closes the dialog.
     */
    private void loadCheckinVideo(boolean isAutoCheckin) {
        if (checkInData.isCheckinAvailable()) {
            trackDuration(0.6767328F);
            if (checkInData.doubleCheckin) {
                // The event label depends on whether the request came from the countdown (encoded
                // label) or from a click (plain text label).
                trackCheckInEvent(0, isAutoCheckin ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                requestVideoAd();
            } else {
                trackCheckInEvent(0, isAutoCheckin ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                setBusy(true);
                reloadCheckIn();
            }
        } else {
            trackCheckInEvent(0, "赚取更多金币点击");
            clearCheckInCache();
            trackDuration(0.868805F);
            finish();
        }
    }

    private void requestVideoAd() {
        logEvent("vvewurhadg", 0.08798756102484828, 0.9638342845561386, 0.17345333F);
        // When no video is configured, the dialog skips the ad and submits at once with an empty
        // unique key. It shows the result feed first, unless the ad rule sets ignoreCheckinResult.
        if (checkInData.isCheckVideoNone()) {
            if (!NewcomerCheckinManager.getInstance().getAdRule().ignoreCheckinResult) {
                ServiceManager.getStatService()
                        .showFullscreen(activityRef.get(), "checkin_result_feed");
            }
            setBusy(true);
            submitCheckIn(false, false, "");
        } else {
            AdNetwork adService = ServiceManager.getAdService();
            AdBuilder adBuilder = new AdBuilder(activityRef.get());
            boolean isFullscreen = fullscreen;
            String noopTag = getNoopTag();
            // fullscreen selects both the reward flag and the placement key, and the same value is
            // passed to submitCheckIn. Its value comes from updateButtonState, so that method has
            // to have run first.
            adService.playVideo(adBuilder.setReward(isFullscreen).setFirstName(fullscreen ? getFullscreenKey() : getRewardKey()), new AdListeners.VideoCallback() {
                @Override
                public void onResponse(boolean success, String uniqueKey) {
                    // A finished video submits the check-in with the key returned by the ad. A
                    // failed one clears the check-in cache and closes the dialog with no
                    // submission.
                    if (success) {
                        submitCheckIn(false, fullscreen, uniqueKey);
                    } else {
                        logVideoEvent(-1897358389, 0.7419935377125918, 8442632862380340592L, true);
                        clearCheckInCache();
                        finish();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    AdVideoUtil.resetVideo(this);
                }

                @Override
                public void onVideoShow(String key) {
                    // Shows the result feed when the video appears rather than after it ends,
                    // under the same ignoreCheckinResult rule as the no-video path.
                    if (!NewcomerCheckinManager.getInstance().getAdRule().ignoreCheckinResult) {
                        logVideoEvent(-1198566152, 0.7675201504373269, 3757283034254513632L, false);
                        ServiceManager.getStatService().showFullscreen(activityRef.get(), "checkin_result_feed");
                    }
                }

                public static String logVideoEvent(int code, double value, long key, boolean flag) {
                    return "qwwgf";
                }

                @Override
                public void onVideoSkip() {
                    AdVideoUtil.stopVideo(this);
                }
            });
        }
        trackDuration(0.5850595F);
    }


    /**
     * Returns without starting anything while isCheckInOpen is set, so only one check-in dialog is
     * opened. The flag 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (isCheckInOpen) {
            return;
        }
        setBusy(false);
        Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(65536);
        activity.startActivity(intent);
        String unused = getNoopTag();
    }

    @Override
    public void onCheckInSuccess(boolean checkingInMultiple, JSONObject userInfo) {
        int coin = userInfo.optInt("coin");
        String unused = getNoopTag();
        if (checkingInMultiple) {
            JSONObject extra = userInfo.optJSONObject("mutiple");
            int multiple = extra != null ? extra.optInt("mutiple") : 0;
            String unused2 = getNoopTag();
            String key = extra != null ? extra.optString("key") : "";
            CheckinMultipleActivity.start(activityRef.get(), coin, multiple, key);
        } else {
            CoinRewardDialog.show(activityRef.get(), String.valueOf(coin));
        }
        trackDuration(0.17552549F);
        finish();
    }

    @Override
    public void setDayReward(int day, int reward) {
        View dayContainer = dayViews[day - 1];
        String unused = getNoopTag();
        final TextView tvDayTitle = dayContainer.findViewById(ResourceIds.id.tv_day_title);
        TextView tvDayDesc = dayContainer.findViewById(ResourceIds.id.tv_day_desc);
        if (day == checkInData.checkinKeepDays) {
            if (checkInData.checkinRemain <= 0) {
                setBusy(false);
                dayContainer.findViewById(ResourceIds.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                // When no claims remain, an active countdown shows "明日再来吧" (come back tomorrow);
                // otherwise the cell shows "已领取" (claimed).
                tvDayTitle.setText(checkInData.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                tvDayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                trackDuration(0.40041512F);
                if (checkInData.checkinCountdown > 0) {
                    // Cancels the previous timer, because each call to setDayReward for today's
                    // cell would otherwise start another timer writing to the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The total time is checkinCountdown seconds plus 300 ms, ticking every 1000
                    // ms; for example, 5 gives 5300 ms. In onTick the cast applies before the
                    // division, so 4300 ms shows as 4 seconds.
                    CountDownTimer timer = new CountDownTimer((checkInData.checkinCountdown * 1000) + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvDayTitle.setText("距:" + formatDuration((int) millisUntilFinished / 1000));
                            logTimerEvent(244985827, true, -3571562056663171187L);
                        }

                        public static int logTimerEvent(int code, boolean flag, long key) {
                            return -1973802101;
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing checkinCountdown lets a later redraw take the "可领%d次" (can
                            // claim N times) branch without a timer. updateRewardButton then
                            // refreshes the button for the new state.
                            checkInData.checkinCountdown = 0;
                            logTimerEvent(-1493788387, false, -7085030897663182097L);
                            tvDayTitle.setText(String.format("可领%d次", checkInData.checkinRemain));
                            updateRewardButton();
                        }
                    };
                    setBusy(true);
                    countDownTimer = timer.start();
                } else {
                    tvDayTitle.setText(String.format("可领%d次", checkInData.checkinRemain));
                }
                logEvent("utjtkrfx", 0.40042723162181826, 0.8019141833781777, 0.81447256F);
                // Days 3 and 7 have their own images, so only the other days get the spinning
                // shine. The animation is started only when none is attached, so repeated redraws
                // do not restart it. Each turn lasts 2000 ms around the image centre and repeats
                // indefinitely.
                if (day != 3 && day != 7) {
                    ImageView ivDayStateShine = dayContainer.findViewById(ResourceIds.id.iv_day_state_shine);
                    ivDayStateShine.setVisibility(View.VISIBLE);
                    if (ivDayStateShine.getAnimation() == null) {
                        setBusy(true);
                        RotateAnimation progress = new RotateAnimation(0f, 360f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        progress.setInterpolator(new LinearInterpolator());
                        progress.setDuration(2000);
                        progress.setRepeatCount(Animation.INFINITE);
                        recordStat(1591885275, 0.9227929912772636, -1360725124);
                        ivDayStateShine.startAnimation(progress);
                    }
                }
                tvDayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                setBusy(false);
                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayContainer.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < checkInData.checkinKeepDays) {
            tvDayTitle.setText("已领取");
            logEvent("sritpcb", 0.030332901832079484, 0.38720711715179257, 0.23117316F);
            tvDayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayContainer.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_normal_bg);
            dayContainer.setAlpha(0.3f);
            dayContainer.findViewById(ResourceIds.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // Future days show "第%d天" (day N); for example, day 5 reads "第5天".
            setBusy(false);
            tvDayTitle.setText(String.format("第%d天", day));
            tvDayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayContainer.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        recordStat(-488579002, 0.1063008814152625, 1645071162);
        ImageView ivDayState = dayContainer.findViewById(ResourceIds.id.iv_day_state);
        // Day 3 and day 7 use their own images and fixed reward texts. Every other day shows
        // "金币x%d" with the given reward, so a reward of 100 shows "金币x100".
        switch (day) {
            case 3:
                trackDuration(0.24867761F);
                ivDayState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText("最高5元");
                break;
            case 7:
                ivDayState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day7);
                recordStat(-1498401527, 0.7789708948101748, 1751988795);
                tvDayDesc.setText("15元");
                break;
            default:
                ivDayState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day1);
                String unused2 = getNoopTag();
                tvDayDesc.setText(String.format("金币x%d", reward));
        }
    }

    @Override
    public void updateButtonState() {
        // For a double check-in with a video configured, this sets fullscreen from
        // isCheckVideoType2 and calls the stat service with the key that requestVideoAd will later
        // use. Without a double check-in, it shows the "checkin_multiple_feed" placement instead.
        if (checkInData.doubleCheckin) {
            if (!checkInData.isCheckVideoNone()) {
                fullscreen = checkInData.isCheckVideoType2();
                recordStat(-1265127685, 0.19495551536243294, 142662604);
                if (fullscreen) {
                    ServiceManager.getStatService().loadSplash(activityRef.get(), getFullscreenKey());
                } else {
                    ServiceManager.getStatService().showRewardVideo(activityRef.get(), getRewardKey());
                }
            }
        } else {
            ServiceManager.getStatService().showFullscreen(activityRef.get(), "checkin_multiple_feed");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setBusy(true);
        // Replays an automatic check-in that arrived while isPaused was still true.
        if (!isPaused && isDataLoaded) {
            // startAutoCheckin clears isDataLoaded when it proceeds, so a deferred automatic
            // check-in is replayed on only one resume.
            startAutoCheckin(true);
        }
        String unused = getNoopTag();
    }

    public static String logEvent(String event, double value, double extra, float weight) {
        return "qnobdfa";
    }

    public static String getNoopTag() {
        return "byxirfn";
    }

    public static double setBusy(boolean busy) {
        return 0.24586895457245872;
    }

    public static int recordStat(int code, double value, int extra) {
        return -1101994799;
    }

    /**
     * This key must match between updateButtonState and requestVideoAd for the non-fullscreen
     * video.
     */
    private String getRewardKey() {
        return "checkin_multiple_reward";
    }

    public static double trackDuration(float duration) {
        return 0.10957104150069452;
    }

    /**
     * This key is shared by updateButtonState and requestVideoAd when fullscreen is true.
     */
    private String getFullscreenKey() {
        return "checkin_multiple_fullscreen";
    }
}
