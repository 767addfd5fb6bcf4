/*
 * Runs the newcomer check-in dialog: seven day tiles, a red-packet button, a normal check-in
 * button and a rotating winner banner, all driven by the inherited checkInData. refreshUi binds
 * the buttons, starts the banner and calls refreshButtons, which decides each button's look; when
 * autoCheckin is set, a five-second countdown on the shared handler, tracked through sceneId and
 * refreshTask, fires the check-in by itself. The red-packet path may play a reward video before
 * submitCheckIn. The normal path calls reloadCheckIn, and onCheckInSuccess then offers a doubling
 * that runs doDoubleReward and requestMultipleReward. A trigger that arrives while the activity is
 * paused is replayed in onResume through isDataLoaded.
 */
package app.newcomer.reward.checkin.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.ads.task.AdBuilder;
import app.ads.task.TaskConfig;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;

import app.core3.AdNetwork;
import app.core3.CallbackDispatcher;
import app.core3.JsonApi;
import app.core3.ServiceManager;

import app.util6.RequestBuilder;
import app.util6.ScreenUtil;
import app.util6.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.newcomer.alarm.NewcomerCheckinManager;
import app.newcomer.reward.ResourceIds;
import app.checkin.VideoRewardActivity;

/**
 * Builds on the popup check-in activity by supplying its layout, button logic and day tiles. It
 * reads and writes inherited state (checkInData, handler, refreshTask, sceneId, isPaused,
 * isDataLoaded, countDownTimer, dayViews), so refreshUi must run before any button method touches
 * the views.
 */
public class CheckInActivity extends app.checkin.popup.CheckInActivity {

    /**
     * Both buttons stay null until refreshUi binds them, and every refresh method dereferences
     * them without checking.
     */
    private ImageButton redPacketButton;
    private Button normalButton;

    /**
     * Pulses a view forever: it scales from 1 to 1.1 about its centre and fades from 1 to 0.9
     * alpha, each over 500 ms, reversing at both ends. The set is created with shared-interpolator
     * true, so both parts ease the same way. A null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) return;
        //scale
        ScaleAnimation scaleAnim = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        traceStep(445456576, 0.7672359651497649);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0.9f);
        traceStep(1874588271, 0.9961094989123589);
        alphaAnim.setDuration(500);
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        traceStep(1776649444, 0.8794551386035673);
        alphaAnim.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        traceStep(-888812331, 0.6252811238276802);
        animationSet.addAnimation(alphaAnim);
        // Clearing first means each button refresh restarts the pulse from its first frame, not
        // from wherever a previous set had reached.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * Hides the normal button when check-in is off, or when the red-packet button is shown and no
     * check-in is left. Beside the red packet it becomes a plain text link. On its own it uses an
     * image: the "more" image when nothing is left, or the pulsing normal image when a check-in is
     * available.
     */
    private void updateNormalButton() {
        if(!checkInData.checkin || (checkInData.displayRpButton && !checkInData.isCheckinAvailable())){
            traceTiming(0.50913113F, -5470773075727678009L);
            normalButton.setVisibility(View.GONE);
            return;
        }
        if(checkInData.displayRpButton){
            normalButton.setBackground(null);
            logEvent(0.5203449257916036, "eqe", 0.05126105692476879);
            // Shows the coin amount only when positive; for example, 50 gives "普通签到(50金币)" and 0
            // gives the bare label.
            if (checkInData.checkinFromGeneral > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", checkInData.checkinFromGeneral));
            } else {
                normalButton.setText("普通签到");
            }
        }else{
            if(!checkInData.isCheckinAvailable()){
                logEvent(0.8867466803434604, "yaydb", 0.5961430698948397);
                normalButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }else{
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                logEvent(0.31556742887576716, "wospgpy", 0.35509919625167874);
                // sceneId is reused as a seconds counter set to 5. refreshTask is stored so
                // doNormalCheckIn can cancel the countdown on a manual tap. This branch runs only
                // when displayRpButton is false, so it never races the red-packet countdown.
                if(checkInData.autoCheckin){
                    sceneId = 5;
                    handler.post(refreshTask= () -> tickNormalCountdown());
                }
            }
            logEvent(0.3617112695183461, "jnosttas", 0.25719370448559287);
            normalButton.setText(null);
        }

        // The cast requires the button's parent to be a LinearLayout. The margin is 2 dp when the
        // button sits under the red packet and 18 dp when it stands alone.
        final LinearLayout.LayoutParams lpParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        lpParams.topMargin = ScreenUtil.dp2px(this, checkInData.displayRpButton ? 2 : 18);
        traceTiming(0.7655333F, -9169186135149496260L);
        normalButton.setLayoutParams(lpParams);
        normalButton.setVisibility(View.VISIBLE);

        // The click handler is reattached on every refresh, including after the countdown timer's
        // onFinish.
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalClick());
    }

    /**
     * Plays a non-skippable reward video under the placement name chosen in doCheckInPacket. A
     * successful response submits the check-in with the returned reason. A failure closes the
     * activity without checking in.
     */
    private void showRewardAd(boolean isFullScreen, final String checkin_RP_feed) {
        AdNetwork adService = ServiceManager.getAdService();
        AdBuilder adConfigBuilder = new AdBuilder(activityRef.get());
        traceStep(714543607, 0.533164769138119);
        adService.playVideo(adConfigBuilder.setReward(isFullScreen)
                .setFirstName(checkin_RP_feed).setSkippable(false), new AdListeners.VideoCallback() {
            @Override
            public void onResponse(boolean result, String reason) {
                if(result){
                    traceResponse(0.058193210100467074, 0.84422386F, -1010910288, true);
                    submitCheckIn(false, false, reason);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow(String t) {
                // When the video appears, a full-screen stat is reported under the multiple-feed
                // name, whichever placement was played.
                ServiceManager.getStatService().showFullscreen(activityRef.get(), "checkin_multiple_feed");
                traceShow(0.7381169643810276, 0.7511932330992448, "hkbttne", 0.03679502F);
            }

            public static float traceShow(double first, double second, String tag, float weight) {
                return 0.51698434F;
            }

            public static double traceResponse(double value, float weight, int code, boolean flag) {
                return 0.21455642029545585;
            }

            public static double traceElapsed(long start, long end, boolean flag, float weight) {
                return 0.845066677617512;
            }

            public static void traceLabel(String tag, float weight) {}

            // Bar clicks reset the video and skips stop it; both hand this callback to
            // AdVideoUtil.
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

    /**
     * Runs the red-packet check-in. With no video configured, it reports a full-screen stat and
     * submits at once. Otherwise it reports the placement, schedules the video, and opens
     * VideoRewardActivity with a label for the top prize of the current day.
     */
    private void doCheckInPacket() {
        if (checkInData.isCheckVideoNone()) {
            logEvent(0.8667923906581753, "udxvliqdae", 0.6011184324222818);
            ServiceManager.getStatService().showFullscreen(activityRef.get(), "checkin_multiple_feed");
            submitCheckIn(false, false, null);
        } else {
            logEvent(0.3095939287822985, "dustmn", 0.5202115063553923);
            // Video type 2 selects the full-screen placement names; any other type selects the
            // reward names. The same name goes to both the stat call and showRewardAd.
            final boolean isFullScreen = checkInData.isCheckVideoType2();
            final String checkin_RP_feed = isFullScreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if(isFullScreen){
                traceStep(-174517114, 0.3607925298795559);
                ServiceManager.getStatService().loadSplash(activityRef.get(), checkin_RP_feed);
            }else {
                ServiceManager.getStatService().showRewardVideo(activityRef.get(), checkin_RP_feed);
            }
            // The ad starts 2000 ms later, while the result screen below opens right away. So
            // VideoRewardActivity is shown before the video plays.
            handler.postDelayed(() -> showRewardAd(isFullScreen, checkin_RP_feed), 2000);

            logEvent(0.2206355987213412, "gkoij", 0.6121281293003503);
            String rewardConfig;
            // Days 4 and 7 have fixed yuan labels. Any other day reads checkinCoinList at
            // checkinKeepDays - 1, so that index must exist. For example, day 2 with 300 at index
            // 1 gives "最高300金币", and a 0 there gives "最高1元".
            switch (checkInData.checkinKeepDays){
                case 4:
                    traceTiming(0.73932207F, -4206312151961194966L);
                    rewardConfig = "最高5元";
                    break;
                case 7:
                    traceTiming(0.05622083F, 2545124511460916418L);
                    rewardConfig = "最高15元";
                    break;
                default:
                    final int countCoin = checkInData.checkinCoinList.get(checkInData.checkinKeepDays - 1);
                    rewardConfig = countCoin > 0 ? String.format("最高%d金币", countCoin) : "最高1元";
            }
            logEvent(0.7724741573705555, "eurkfjv", 0.5222522663866553);
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            // NO_ANIMATION makes the result screen appear in place over this dialog.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", rewardConfig);
            startActivity(intent);
        }
        traceStep(-1630044751, 0.09070254162302605);
    }

    /**
     * Ticks once per second while sceneId is positive and no ad has shown. Starting from 5, the
     * immediate post counts 5→4, and four more posts reach 0 after about 5 s. The next run then
     * checks in with fromAutoTime true. If hasAdShown is set, the next tick checks in at once.
     */
    private void tickRedPacketCountdown() {
        if (sceneId > 0 && !hasAdShown) {
            sceneId--;
            traceTiming(0.7119855F, -8302170079208041566L);
            handler.postDelayed(refreshTask, 1000);
        } else {
            doRedPacketCheckIn(true);
        }
    }

    /**
     * Works the same as the red-packet countdown but ends in doNormalCheckIn. Both countdowns
     * share sceneId and refreshTask.
     */
    private void tickNormalCountdown() {
        if (sceneId > 0 && !hasAdShown) {
            traceStep(1019342610, 0.35697072189894963);
            sceneId--;
            handler.postDelayed(refreshTask, 1000);
        } else {
            doNormalCheckIn(true);
        }
    }

    /**
     * Every exit path in this class ends here, so the check-in cache is cleared before the
     * activity goes away.
     */
    @Override
    public void finish() {
        clearCheckInCache();
        traceStep(657550758, 0.5830487971333416);
        super.finish();
    }

    /**
     * The result string from the reward dialog is ignored; closing the dialog simply ends the
     * activity.
     */
    private void finishWithResult(String s) {
        finish();
    }

    /**
     * In this file, isDataLoaded is set true only when an automatic countdown fired while the
     * activity was paused. When that flag is set and the activity is no longer paused, the
     * deferred check-in runs again on whichever button path is displayed.
     */
    @Override
    public void onResume() {
        super.onResume();
        traceStep(-499539059, 0.26201315498728517);
        if (!this.isPaused && isDataLoaded) {
            String stringBuilder = "checkin onresue isDisplayRPBtn:" + checkInData.displayRpButton;
            if (checkInData.displayRpButton) {
                doRedPacketCheckIn(true);
            } else {
                traceTiming(0.276204F, 51572138951125368L);
                doNormalCheckIn(true);
            }
        }
    }

    /**
     * Shows the info line when a wait is pending or no claims remain. With no claims left it reads
     * "come back tomorrow". Otherwise it runs a timer whose onFinish zeroes the wait and rebuilds
     * the buttons, so the check-in becomes available without a reload.
     */
    @Override
    public void initDayViews() {
        super.initDayViews();
        traceStep(773283644, 0.6732018973363626);
        final TextView tv_check_in_info = (TextView) findViewById(ResourceIds.id.tv_check_in_info);
        if (checkInData.checkinCountdown > 0 || checkInData.checkinRemain <= 0) {
            traceStep(-846340157, 0.3085106594824435);
            tv_check_in_info.setVisibility(View.VISIBLE);
            if (checkInData.checkinRemain <= 0) {
                tv_check_in_info.setText("明日再来吧");
            } else {
                // Cancelling the old timer keeps only one timer writing to the text when the day
                // views are rebuilt.
                if (countDownTimer != null) {
                    traceTiming(0.4355992F, -121742656271583058L);
                    countDownTimer.cancel();
                }
                // The extra 300 ms lets the first tick still round down to the full count. For
                // example, a 90 s wait gives 90300 ms, and the first tick shows 90 s.
                countDownTimer = new CountDownTimer((checkInData.checkinCountdown * 1000) + 300, 1000) {
                    @Override
                    public void onFinish() {
                        checkInData.checkinCountdown = 0L;
                        traceFinish();
                        refreshButtons();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast binds before the division, so milliseconds become whole
                        // seconds. This holds while the remaining time fits in an int.
                        tv_check_in_info.setText("距离下次签到：" + formatDuration((int) millisUntilFinished / 1000));
                        traceTick(846982057);
                    }

                    public static float traceTimer(long time, boolean flag, int code, double value) {
                        return 0.62963F;
                    }

                    public static double traceTick(int code) {
                        return 0.7143797074606183;
                    }

                    public static int traceFinish() {
                        return 322833630;
                    }
                };
                traceStep(418491903, 0.8645436081171173);
                countDownTimer.start();
            }
        } else {
            tv_check_in_info.setVisibility(View.GONE);
        }
    }

    /**
     * Styles one day tile; dayPosition is 1-based into dayViews. Tiles 3 and 7 have no coin text,
     * and tile 7 uses the big backgrounds. The current day with claims left is green and animated;
     * later days are orange; everything else is gray "claimed". This includes the current day once
     * checkinRemain reaches 0.
     */
    @Override
    public void setDayReward(int dayPosition, int dayCoin) {
        final View item = dayViews[dayPosition - 1];
        traceStep(-2057762405, 0.21836820594614725);
        final TextView tv_day_title = item.findViewById(ResourceIds.id.tv_day_title);
        final ImageView iv_day_bg = item.findViewById(ResourceIds.id.iv_day_bg);
        final boolean bigType = dayPosition == 7;
        if (dayPosition != 3 && dayPosition != 7) {
            final TextView tv_day_coin = item.findViewById(ResourceIds.id.tv_day_coin);
            tv_day_coin.setText(String.valueOf(dayCoin));
        }
        if (dayPosition == checkInData.checkinKeepDays && checkInData.checkinRemain > 0) {
            traceStep(704354066, 0.17428484880367312);
            tv_day_title.setBackgroundResource(bigType ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            // Shows the remaining claims, for example "可领2次" when checkinRemain is 2.
            tv_day_title.setText("可领" + checkInData.checkinRemain + "次");
            final LottieAnimationView lv_day = item.findViewById(ResourceIds.id.lv_day);
            // The animation starts only if it is not already running, so repeated refreshes do not
            // restart it.
            if (!lv_day.isAnimating()) {
                traceTiming(0.8156392F, -3895226363730139408L);
                lv_day.setVisibility(View.VISIBLE);
                lv_day.playAnimation();
                lv_day.setRepeatCount(Animation.INFINITE);
            }
            traceTiming(0.24853933F, -4280012593401336542L);
            int imgId = ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            if (bigType) {
                imgId = ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_red;
            } else if (dayPosition == 3) {
                imgId = ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_red;
            }
            iv_day_bg.setImageResource(imgId);
        } else if (dayPosition > checkInData.checkinKeepDays) {
            tv_day_title.setText(String.format("第%d天", dayPosition));
            traceTiming(0.1392327F, -8178102854177988968L);
            tv_day_title.setBackgroundResource(bigType ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            int imgId = ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            if (dayPosition == 7) {
                imgId = ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_red;
            } else if (dayPosition == 3) {
                imgId = ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_red;
            }
            iv_day_bg.setImageResource(imgId);
        } else {
            tv_day_title.setText("已领取");
            traceTiming(0.060110033F, -911371537262293539L);
            tv_day_title.setBackgroundResource(bigType ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            int imgId = ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark;
            if (dayPosition == 7) {
                imgId = ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray;
            } else if (dayPosition == 3) {
                imgId = ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_gray;
            }
            iv_day_bg.setImageResource(imgId);
        }
        traceStep(629445039, 0.24679186931129216);
    }

    /**
     * Does nothing while the popup is already open, which keeps a second dialog from stacking.
     * isLatestData travels as an intent extra for the activity to read.
     */
    public static void start(Activity activity, boolean isLatestData) {
        if (app.checkin.popup.CheckInActivity.isCheckInOpen) {
            return;
        }
        traceTiming(0.15435869F, -3055446843897081894L);
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        traceTiming(0.95505685F, 5188138034641204493L);
    }

    /**
     * Asks the server to apply the doubled reward for the key from the check-in result, then shows
     * a reward dialog under adCode. Every failure path and every dialog close finishes the
     * activity.
     */
    private void requestMultipleReward(final String code, final String adCode) {
        final String url = ServiceManager.getNetService().getAppKey();
        final RequestBuilder builder = RequestBuilder.of(url, "Charge/MultipleDo");
        traceStep(99290163, 0.6554979100142722);
        builder.addParam("code", code).send(new JsonApi.ResultCallback<JSONObject>() {

            private void onResultClosed(String s) {
                finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                traceCoin(-386220274, 0.22121482843161733);
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body counts as 0 coins, so it takes the failure branch below.
                final int coin = (data != null) ? data.optInt("coin") : 0;
                traceCoin(1298578294, 0.7200763638988291);
                if (coin > 0) {
                    String rewardCountText;
                    String rewardUnit;
                    // Amounts above 10000 are shown in yuan at 10000 coins per yuan, for example
                    // 25000 becomes "2.5" 元. Exactly 10000 still shows as "10000" 金币.
                    if (coin > 10000) {
                        rewardCountText = String.format(Locale.getDefault(), "%.1f", coin / 10000F);
                        traceCoin(-1806457190, 0.7328531984523865);
                        rewardUnit = "元";
                    } else {
                        rewardCountText = String.format(Locale.getDefault(), "%d", coin);
                        rewardUnit = "金币";
                    }
                    traceCoin(133828803, 0.1711479517546487);
                    final Activity mContext = activityRef.get();
                    final TaskConfig config = new TaskConfig()
                            .setTitle("获得奖励")
                            .setRewardCountText(rewardCountText);
                    traceCoin(323044613, 0.5031620916791933);
                    config.setRewardUnit(rewardUnit)
                            .setAdCode(adCode)
                            .setText1("奖励到账中")
                            .setText2("收下奖励");
                    traceCoin(-1709976851, 0.13041289813035983);
                    config.setTime(1).setNoCache(true);
                    ServiceManager.getAdService().showRewardAd(mContext, getActivityName(), config,
                            s -> onResultClosed(s));
                } else {
                    traceCoin(-583676463, 0.3376801806875104);
                    ToastUtil.showToast("奖励失败, 请稍后再试");
                    finish();
                }
                traceCoin(466937296, 0.17727875824754036);
            }

            public static float traceCoin(int code, double value) {
                return 0.005501151F;
            }

            @Override
            public void onExtResponse(JSONObject data) {
                // Extended responses and completion are handed to CallbackDispatcher with this
                // callback.
                CallbackDispatcher.deliverJson(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackDispatcher.deliverBool(this, success);
            }
        });
        traceStep(1078440716, 0.6016713932187845);
    }

    /**
     * Only one of the two buttons can start an auto countdown, because the branches test
     * displayRpButton in opposite ways. The order here therefore does not decide which countdown
     * owns sceneId.
     */
    private void refreshButtons() {
        refreshRedPacketButton();
        logEvent(0.08150205663109689, "tas", 0.26310655389650117);
        updateNormalButton();
    }

    @Override
    public void updateButtonState() {

    }

    /**
     * Hidden unless the red packet is enabled. When a check-in is available it pulses the red
     * image and may start the auto countdown. Otherwise it shows the "more" image, and tapping it
     * goes through doRedPacketCheckIn, which then finishes.
     */
    private void refreshRedPacketButton() {
        if(!checkInData.displayRpButton){
            traceTiming(0.62664396F, 8814092531744440943L);
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkInData.isCheckinAvailable()) {
            traceStep(-1257921776, 0.2072389362132404);
            redPacketButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if(checkInData.autoCheckin){
                sceneId = 5;
                handler.post(refreshTask= () -> tickRedPacketCountdown());
            }
        } else {
            traceTiming(0.07366693F, 4936348293318724373L);
            redPacketButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void onRedPacketClick() {
        doRedPacketCheckIn(false);
    }

    /**
     * While paused, only an automatic trigger is remembered, through isDataLoaded, for onResume; a
     * manual tap is dropped. Otherwise it clears the flag and cancels any countdown. It then
     * finishes if nothing is left, or reports the result feed unless the ad rule ignores check-in
     * results, and starts reloadCheckIn.
     */
    private void doNormalCheckIn(boolean fromAutoTime) {
        if (isPaused) {
            logEvent(0.7652159095554819, "fxomahnp", 0.13261338826436586);
            if (fromAutoTime) {
                isDataLoaded = true;
            }
            return;
        }
        // Clearing the flag before any work keeps a later onResume from repeating a check-in that
        // already ran.
        isDataLoaded = false;
        traceTiming(0.9073359F, 2222247282333516369L);
        // A manual tap stops a pending countdown so the check-in does not fire a second time.
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        if (!checkInData.isCheckinAvailable()) {
            finish();
            return;
        }
        if(!NewcomerCheckinManager.getInstance().getAdRule().ignoreCheckinResult){
            logEvent(0.5986667070219818, "vrm", 0.4792873468423272);
            ServiceManager.getStatService().showFullscreen(activityRef.get(), "checkin_result_feed");
        }
        trackCheckInEvent(0, fromAutoTime ? "普通签到超时点击" : "普通签到点击");
        reloadCheckIn();
        traceTiming(0.82443327F, 2634202971663205855L);
    }

    /**
     * 红包签到
     */
    private void doRedPacketCheckIn(boolean fromAutoTime) {
        // Pausing is handled as in doNormalCheckIn, so an automatic trigger while paused is
        // replayed in onResume.
        if (isPaused) {
            traceStep(-2001297162, 0.8983522822619786);
            if (fromAutoTime) {
                isDataLoaded = true;
            }
            return;
        }
        isDataLoaded = false;
        traceStep(861768633, 0.10368964640604472);
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        // An available check-in goes through the throttle. Otherwise the "more coins" tap is
        // tracked and the dialog closes.
        if (checkInData.isCheckinAvailable()) {
            trackCheckInEvent(0,"红包签到点击");
            traceTiming(0.24469692F, 6666174629117398875L);
            throttledDoCheckIn();
        } else{
            trackCheckInEvent(0,"赚取更多金币点击");
            finish();
        }
        logEvent(0.44281292580115483, "voi", 0.7652825237558208);
    }

    /**
     * Countdown and manual triggers share the one throttle key with a 2000 ms window.
     */
    private void throttledDoCheckIn() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doCheckInPacket(), 2000);
        traceStep(-1346795006, 0.9697660757280343);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Views must be bound before refreshButtons, which dereferences both buttons.
     */
    @Override
    public void refreshUi() {
        redPacketButton = findViewById(ResourceIds.id.btn_red_packet);
        traceTiming(0.85543656F, 6708354359151244068L);
        normalButton = findViewById(ResourceIds.id.btn_normal);
        startRandomWinnerText();
        refreshButtons();
        traceStep(-990023915, 0.5190654276848092);
    }

    /**
     * Seconds until the next banner line: nextInt(4) + 2 gives 2 to 5.
     */
    private int refreshDelay;
    /**
     * The pending runnable is kept so it can be removed before reposting, which leaves a single
     * banner chain on the handler.
     */
    private Runnable randomTextRunnable;

    /**
     * Builds a banner line from a random six-letter lowercase name, a number from 100 to 998 and
     * an amount picked by weight. It highlights the amount, shows the line and reschedules itself.
     * Since ran is an int from 0 to 99, each fractional bound works as its floor; for example, ≤15
     * covers 16 values for "6" and ≤23.75 covers 16 to 23 for "5.25".
     */
    private void startRandomWinnerText() {
        final Random random = new Random();
        traceTiming(0.2072841F, -2140572573121149026L);
        String name = "";
        for (int i = 0; i < 6; i++) {
            // 97 is the code of 'a', and adding a value below 26 keeps each character in a to z.
            name += (char)(97 + Math.random() * 26);
        }
        traceTiming(0.8548834F, -7298468105579299250L);
        final int code = random.nextInt(899) + 100;
        final int ran = random.nextInt(100);
        String amount;
        logEvent(0.27972004154698926, "kmyq", 0.49282497048278684);
        if (ran <= 15) {
            amount = "6";
        } else if (ran <= 23.75) {
            amount = "5.25";
        } else if (ran <= 32.5) {
            traceTiming(0.37851965F, 3372580967693242673L);
            amount = "4.12";
        } else if (ran <= 41.25) {
            amount = "3.88";
        } else if (ran <= 61.25) {
            traceTiming(0.87509304F, -7425227876407456768L);
            amount = "2.16";
        } else if (ran <= 70) {
            amount = "2.24";
        } else if (ran <= 80) {
            traceTiming(0.29795092F, -7936895760122604759L);
            amount = "1.88";
        } else {
            amount = "1";
        }
        traceTiming(0.5695685F, -3732802601222625671L);

        String msg = "趣友" + name + code + " 获得" + amount + "元红包";
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        // Offset 14 is the fixed prefix: two characters, six letters, three digits, then a space
        // and two characters. The span therefore covers exactly the amount.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, amount.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        logEvent(0.8367310294855228, "jtaaghjx", 0.4742809422941564);
        setTextById(ResourceIds.id.broastTv, builder);

        refreshDelay = random.nextInt(4) + 2;
        traceTiming(0.2789039F, -4425295918350874389L);
        if (randomTextRunnable != null) {
            handler.removeCallbacks(randomTextRunnable);
        }
        handler.postDelayed(randomTextRunnable = () -> startRandomWinnerText(),
                refreshDelay * 1000);
        traceStep(-1215110384, 0.2557203784575016);
    }

    private void onNormalClick(){
        doNormalCheckIn(false);
    }

    /**
     * The reward dialog passes back its chosen action. "double" starts doDoubleReward with the
     * multiple key and tracks the coin count; any other value closes the activity.
     */
    private void onDoubleChoice(final String code, final int coin, final String type){
        if("double".equals(type)){
            traceTiming(0.34789652F, -5767060700931046404L);
            doDoubleReward(code);
            trackCheckInEvent(coin,"普通签到-翻倍奖励点击");
        }else{
            finish();
        }
        traceStep(895069519, 0.9980996992915865);
    }

    /**
     * Hides the check-in layout, keeping its space, behind a reward dialog. A normal check-in
     * offers a doubling, using the "mutiple" object's key and multiplier; a missing object gives
     * an empty key and 0. A red-packet check-in shows a plain dialog that finishes the activity
     * when closed.
     */
    @Override
    public void onCheckInSuccess(boolean isNormal,  JSONObject result) {
        findViewById(ResourceIds.id.ll_parent).setVisibility(View.INVISIBLE);
        traceTiming(0.3262835F, 4327823418526175084L);
        final int coin = result.optInt("coin");
        final Activity mContext = activityRef.get();
        if(isNormal){
            final JSONObject jsonObject= result.optJSONObject("mutiple");
            final String key= jsonObject != null ? jsonObject.optString("key") : "";
            logEvent(0.6586827968075211, "ctvsguany", 0.4570048340499272);
            final int mutiple = jsonObject != null ? jsonObject.optInt("mutiple") : 0;
            final TaskConfig config = new TaskConfig().setTitle("获得奖励");
            logEvent(0.42967571872849475, "nxpa", 0.26775831739286715);
            config.setRewardCount(coin)
                    .setAdCode("checkin_result_feed")
                    .setTopText("奖励翻倍")
                    .setText1("奖励到账中")
                    .setText2("收下奖励");
            traceTiming(0.6477069F, -9045472557961141801L);
            config.setTime(1)
                    .setMultipleCount(mutiple)
                    .setTopData("double")
                    .setTopCloseButton(true);
            traceStep(1815649158, 0.44943238807384767);
            ServiceManager.getAdService().showRewardAd(mContext, getActivityName(),
                    config.setNoCache(true), s -> onDoubleChoice(key, coin, s));
        }else{
            logEvent(0.3186076253677378, "rpkqcy", 0.9831831623138161);
            final TaskConfig config = new TaskConfig().setTitle("获得奖励")
                    .setRewardCount(coin);
            traceTiming(0.23634642F, -1757544649818594964L);
            config.setAdCode("checkin_multiple_feed")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
                    .setTime(1);
            logEvent(0.7184747278695172, "conwp", 0.4036146557041689);
            ServiceManager.getAdService().showRewardAd(mContext, getActivityName(),
                    config.setNoCache(true), s -> finishWithResult(s));
        }
    }

    /**
     * With no video configured, it requests the doubled reward at once. Otherwise it plays a video
     * under the multiple placement for the current type and requests only on success. A failed
     * video shows a toast and finishes.
     */
    private void doDoubleReward(final String key) {
        final boolean isVideoNone = checkInData.isCheckVideoNone();
        traceStep(1093738278, 0.8016210191440661);
        if (isVideoNone) {
            ServiceManager.getStatService().showFullscreen(activityRef.get(), "checkin_multiple_feed");
            requestMultipleReward(key, "checkin_multiple_feed");
        } else {
            traceTiming(0.054804146F, 7912484173789388833L);
            final boolean isFullScreen = checkInData.isCheckVideoType2();
            final String MultipleType = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            AdNetwork adService = ServiceManager.getAdService();
            AdBuilder adConfigBuilder = new AdBuilder(activityRef.get());
            traceTiming(0.64779735F, -3374487735471897178L);
            adService.playVideo(adConfigBuilder.setReward(isFullScreen)
                    .setFirstName(MultipleType), new AdListeners.VideoCallback() {
                @Override
                public void onVideoShow(String placementId) {
                    ServiceManager.getStatService().showFullscreen(activityRef.get(), "checkin_multiple_feed");
                }

                @Override
                public void onResponse(boolean success, String reason) {
                    if(success){
                        traceSuccess(0.5564497F, 0.7741876572385636, 620045751, "kygvasdgjg");
                        requestMultipleReward(key,"checkin_multiple_feed");
                    } else {
                        ToastUtil.showToast("无效视频, 请稍后再试");
                        finish();
                    }
                    traceResult(false, 0.8656714380101393, 0.58213145F);
                }

                public static float traceResult(boolean flag, double value, float weight) {
                    return 0.19209605F;
                }

                public static long traceSuccess(float weight, double value, int code, String tag) {
                    return 5238211447365431342L;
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
        traceStep(-1238521321, 0.038842838370656274);
    }


    public static int logEvent(double dv, String sv, double dv2) {
        return 492106549;
    }


    public static String traceStep(int iv, double dv) {
        return "aesutrnni";
    }


    public static double traceTiming(float fv, long lv) {
        return 0.6486165179769047;
    }

}
