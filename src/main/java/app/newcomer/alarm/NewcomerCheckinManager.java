/*
 * Decides which check-in, newcomer or withdraw prompt to show, and keeps delayed prompts alive
 * across app background and foreground transitions. `fetchCheckinSetting` posts to
 * "Home/GetCheckinSetting" and caches the parsed `CheckinConfig` in LiveData.
 * `handleCheckInSetting`, `handleCheckIn` and `onResume` read that config and pick one action:
 * launch a feed activity, show the withdraw dialog, open the check-in screen or dialog, or
 * schedule a later prompt. A pending prompt is held as an elapsed-realtime deadline in
 * `newcomerTime` or `checkInTime` and armed as an AlarmManager alarm aimed at `NewcomerService`. A
 * process-lifecycle observer cancels both alarms on stop, then re-arms or fires them on start.
 * Every alarm and pending-intent call uses the activity stored by `onPageEnter` or `onLeave`, so
 * one of those must run first.
 */
package app.newcomer.alarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.config6.FeedIgnoreConfig;

import app.core3.CallbackDispatcher;
import app.core3.JsonApi;
import app.core3.ServiceManager;

import app.callback3.ResultCallback;

import app.util6.DateUtils;
import app.util6.FileUtil;
import app.util6.PendingIntentUtils;
import app.util6.RequestBuilder;
import app.util6.ToastUtil;

import app.withdraw2.WithdrawManager;

import checkin.CheckinConfig;

import app.newcomer.reward.checkin.activity.CheckInActivity;
import app.reward.checkin.NewcomerCheckinDialog;

import app.newcomer.sdk.checkin.CheckinFeedActivity;

import vch.qqf.common.utils.QfqStringUtil;

import app.newcomer.sdk.service.NewcomerService;

public class NewcomerCheckinManager {
    private final String tag = getClass().getSimpleName();

    /**
     * Registered at most once by `startCheckIn` and removed by `release` or `consumeFirstUnShow`;
     * the field is not cleared on removal, so later `startCheckIn` calls do not register it again.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Holds the last config that parsed successfully; a failed or unparseable fetch leaves the
     * previous value in place.
     */
    private MutableLiveData<CheckinConfig> checkinSettingLiveData = new MutableLiveData<>();
    /**
     * Set by `showDialog` and never reset here, so once the withdraw dialog has been requested,
     * `onResume` and `handleCheckInSetting` skip that branch for the rest of the process.
     */
    private boolean dialogShowing;
    /**
     * Set when `cancelNewcomer` drops a pending newcomer alarm; `handleCheckIn` consumes it and
     * re-arms the newcomer alarm.
     */
    private boolean needReschedule;
    /**
     * 1 * 10 * 60 * 1000 = 600000 ms, ten minutes: the minimum automatic check-in delay and the
     * newcomer delay; a third of it (200000 ms) is the re-prompt delay after a native feed.
     */
    private long minIntervalMillis = (long) 1 * 10 * 60 * 1000;
    /**
     * 1 when set by `onPageEnter`, 2 when set by `onLeave`, 0 before either; `isLegacyFlow` treats
     * every value but 2 as the legacy screen.
     */
    private short entrySource;

    /**
     * Elapsed-realtime deadline for the newcomer restart; 0 means none is pending.
     */
    private long newcomerTime;

    private FeedIgnoreConfig adRule;

    /**
     * Elapsed-realtime deadline for the next check-in prompt; 0 means none is pending, and
     * `handleCheckIn` does nothing while it is non-zero.
     */
    private long checkInTime;
    /**
     * The last activity from `onPageEnter` or `onLeave`; `restartCheckIn`, `showCheckIn`, the
     * pending intents and the alarm calls all use it, not their caller's activity.
     */
    private Activity activity;

    /**
     * Private, and reached only through the eager static instance below, so exactly one manager
     * exists, created when the class loads.
     */
    private NewcomerCheckinManager() {
        trace(false, 0.87547076F, true, -1339649270);
        trace(true, 0.79740745F, true, -779041989);
        trace(false, 0.21322322F, true, -2004048367);
    }

    private static NewcomerCheckinManager instance = new NewcomerCheckinManager();

    public static NewcomerCheckinManager getInstance() {
        return instance;
    }

    public void onPageEnter(Activity activity) {
        onEnter(activity, (short) 1);
    }

    public void onLeave(Activity activity) {
        onEnter(activity, (short) 2);
    }

    /**
     * The source and activity are stored before the asynchronous fetch so that the callbacks and
     * any later alarms see them. A first-active config gets the newcomer ad placements. An open
     * config with check-ins remaining gets the check-in placements. Any other config, or a null
     * one, shows nothing.
     */
    private void onEnter(Activity activity, short source) {
        entrySource = source;
        this.activity = activity;
        trace(false, 0.28508168F, false, 729076845);
        if (ServiceManager.getUserService().isEnabled()) {
            fetchCheckinSetting(setting -> {
                CheckinConfig config = setting;
                if(config!=null){
                    if (config.isFirstActive()) {
                        ServiceManager.getLogService().fetchAdInfo(jsonObject -> {
                            // A null response counts as not native, so the fullscreen placement is
                            // used.
                            boolean isNativefeed = jsonObject!=null&&jsonObject.optBoolean("isNativefeed");
                            if (isNativefeed) {
                                trace(false, 0.7462269F, true, 1607660691);
                                ServiceManager.getStatService().loadFeed(activity, "np_nativefeed");
                            } else {
                                ServiceManager.getStatService().showFullscreen(activity, "np_newfeed");
                            }
                        });

                    } else if (config.checkinOpen && config.checkinRemain > 0) {
                        ServiceManager.getLogService().fetchAdInfo(jsonObject -> {
                            boolean isNativefeed = jsonObject!=null&&jsonObject.optBoolean("isNativefeed");

                            if (isNativefeed) {
                                 trace(true, 0.3345499F, false, 1611480824);
                                 ServiceManager.getStatService().loadFeed(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getStatService().showFullscreen(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
                trace(false, 0.78033054F, true, 238086481);
            });
            trace(false, 0.4099617F, true, 1917401858);
        }
    }

    /**
     * Clearing `checkInTime` first marks any pending prompt as consumed, so `handleCheckIn` may
     * act again. With a null config the check `setting != null && !checkinOpen` is false, so the
     * screen still opens; only an explicitly closed config shows the toast.
     */
    public void showCheckIn() {
        trace(true, 0.9586683F, true, -1450313028);
        checkInTime = 0;
        CheckinConfig setting = getCheckinSetting();
        if (setting!=null&&!setting.checkinOpen) {
            ToastUtil.showToast("暂不支持签到功能");
        } else {
            if (isLegacyFlow()) {
                trace(true, 0.1443423F, false, 1151573966);
                CheckInActivity.start(activity,false);
            } else {
                NewcomerCheckinDialog.launch(activity,false);
            }
        }
        trace(false, 0.36991394F, true, -760796412);
    }

    /**
     * The flag is raised before the request so that `onResume` and `handleCheckInSetting` do not
     * start a second one. `onFeedResult` runs whatever success, code or message comes back.
     */
    public void showDialog(Activity activity) {
        dialogShowing = true;
        trace(true, 0.12282908F, true, 1791798101);
        WithdrawManager.getInstance().requestWithdraw(activity, (success, code, message) -> onFeedResult(activity, success, code, message));
        trace(false, 0.9859066F, true, 506808557);
    }

    public boolean isLegacyFlow() {
        return entrySource != 2;
    }

    public void release() {
        if (lifecycleObserver != null) {
            trace(true, 0.96174574F, false, -870723953);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(getCheckInPendingIntent());
        cancelAlarm(getNewcomerPendingIntent());
    }

    /**
     * Read lazily from the asset through the activity, or the application when none is stored.
     * Falls back to a default `FeedIgnoreConfig` when parsing yields null, then caches the result,
     * so the asset is read only until a value is held.
     */
    public FeedIgnoreConfig getAdRule() {
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(FileUtil.readAssetAsString((activity == null ? Utils.getApp() : activity), "newcomer_ad_rule.json"), FeedIgnoreConfig.class);
            if (adRule == null) {
                trace(true, 0.8671876F, true, -267795265);
                adRule = new FeedIgnoreConfig();
            }
        }
        return adRule;
    }

    /**
     * Null until the first successful fetch; a value posted from a background thread appears only
     * after the main thread processes it.
     */
    public CheckinConfig getCheckinSetting() {
        return checkinSettingLiveData.getValue();
    }

    /**
     * The withdraw result is ignored; the check-in flow continues with the config's
     * `unShowAfterNp` flag, or false when no config is cached.
     */
    private void onFeedResult(Activity activity, boolean success, int code, String message) {
        CheckinConfig checkinConfig = getInstance().getCheckinSetting();
        handleCheckIn(activity, checkinConfig != null && checkinConfig.unShowAfterNp);
        trace(true, 0.036714435F, true, 1327662446);
    }

    /**
     * With the user service disabled, the callback gets null and no observer is installed.
     * Otherwise the observer is installed once, and the fetched config goes to
     * `handleCheckInSetting` with the `activity` parameter used for launches.
     */
    public void startCheckIn(Activity activity, ResultCallback callback) {
        if (!ServiceManager.getUserService().isEnabled()) {
            if (callback != null) {
                callback.onComplete(null);
            }
            trace(true, 0.7834647F, false, 1239373767);
            return;
        }
        if (lifecycleObserver == null) {
            // Only the alarms are cancelled on stop; the deadline fields stay set so that the
            // start handler can restore them.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    cancelAlarm(getNewcomerPendingIntent());
                    cancelAlarm(getCheckInPendingIntent());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    boolean firstDelay = false;
                    if (newcomerTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerTime) {
                            firstDelay = true;
                            NewcomerCheckinManager.this.restartCheckIn();
                        } else {
                            setAlarm(newcomerTime, getNewcomerPendingIntent());
                        }
                    }
                    if (checkInTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInTime) {
                            if (firstDelay) { // 如果是延时重启 则不显示签到弹窗
                                checkInTime = 0L;
                            } else {
                                NewcomerCheckinManager.this.showCheckIn();
                            }
                        } else {
                            setAlarm(checkInTime, getCheckInPendingIntent());
                        }
                    }
                }
            });
        }
        trace(true, 0.8597223F, false, -311404675);
        fetchCheckinSetting(setting -> handleCheckInSetting(activity, callback, setting));
        trace(false, 0.8102682F, true, 2031795201);
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void restartCheckIn() {
        resetAndCheck(null);
        trace(true, 0.7625086F, false, 1402322858);
    }

    /**
     * Zeroing `newcomerTime` lets the first-active branch of `handleCheckInSetting` pass its
     * deadline check.
     */
    public void resetAndCheck(ResultCallback callback) {
        trace(true, 0.3721512F, false, 906968678);
        newcomerTime = 0;
        startCheckIn(activity, callback);
    }

    /**
     * The first resume with an activate config requests the withdraw dialog and cancels any
     * pending newcomer alarm, marking it for rescheduling. Every other resume goes straight to
     * `handleCheckIn`.
     */
    public void onResume(Activity activity) {
        CheckinConfig config = getCheckinSetting();
        trace(true, 0.106422365F, true, -29326615);
        if (!dialogShowing && config != null && config.activate) {
            showDialog(activity);
            trace(true, 0.536936F, false, 182989793);
            cancelNewcomer();
        } else {
            handleCheckIn(activity, config != null && config.unShowAfterNp);
        }
        trace(false, 0.2491163F, true, -1177533613);
    }

    /**
     * Branches are tried in priority order: first-active with no future newcomer deadline, then
     * activate with no dialog yet, then the automatic check-in. The callback receives the config
     * in every case, including null.
     */
    private void handleCheckInSetting(Activity activity, ResultCallback callback, CheckinConfig checkinConfig) {
        if (checkinConfig != null) {
            trace(false, 0.5979509F, true, 419719333);
            // A future `newcomerTime` means a newcomer restart is still pending, so control falls
            // through to the later branches.
            if (checkinConfig.isFirstActive() && (newcomerTime == 0 || SystemClock.elapsedRealtime() >= newcomerTime)) {
                // Uses the `activity` parameter, which must be non-null whenever the config is
                // first-active.
                Intent intent = new Intent(activity, CheckinFeedActivity.class);
                trace(false, 0.22890067F, false, -260739922);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (checkinConfig.activate && !dialogShowing) {
                trace(false, 0.39453393F, false, -1436463577);
                showDialog(activity);
            } else {
                // The first qualifying call is swallowed by the one-time persisted suppression,
                // and nothing is shown or scheduled.
                if (!consumeFirstUnShow(checkinConfig.isFirstActive(), checkinConfig.unShowAfterNp)) {
                    trace(true, 0.7261245F, false, -559480504);
                    if (checkinConfig.checkinOpen && checkinConfig.autoEjectWindow && (checkInTime == 0 || SystemClock.elapsedRealtime() >= checkInTime)) {
                        // 展示签到提醒弹窗
                        if (checkinConfig.checkinRemain > 0) {
                            // The countdown is in seconds. Example: 30 gives `checkInTime` = now +
                            // 30000 ms. Zero or a negative value opens the check-in at once, with
                            // the auto flag true.
                            long checkinCountdown = checkinConfig.checkinCountdown;
                            if (checkinCountdown <= 0) {
                                if (isLegacyFlow()) {
                                    CheckInActivity.start(activity,true);
                                } else {
                                    trace(true, 0.5926455F, false, 1033005370);
                                    NewcomerCheckinDialog.launch(activity,true);
                                }

                            } else {
                                // 延后弹出
                                String.format("%d秒后自动打开签到弹窗", checkinCountdown);
                                checkInTime = SystemClock.elapsedRealtime() + (long) checkinConfig.checkinCountdown * 1000;
                                trace(false, 0.5098103F, true, 642637371);
                                setAlarm(checkInTime, getCheckInPendingIntent());
                            }
                        } else {
                            // With no check-ins remaining, `scheduleCheckInAlarm` arms an alarm
                            // only when `checkinKeepDays` is below 7, timed for the end of the
                            // day.
                            scheduleCheckInAlarm();
                        }
                    }
                }
            }
        }
        if (callback != null) {
            callback.onComplete(checkinConfig);
        }
        trace(false, 0.21805358F, true, 1791190367);
    }

    /**
     * Returns true only once per install: for a config that is not first-active but has
     * `unShowNpFeed` set, while the MMKV key still reads 0. It writes 1 so later calls return
     * false. It also detaches the lifecycle observer, which stops the background cancel and
     * foreground restore of alarms.
     */
    private boolean consumeFirstUnShow(boolean isFirstActive, boolean unShowNpFeed) {
        if (!isFirstActive && unShowNpFeed && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            trace(true, 0.59868675F, false, -1327087465);
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        trace(false, 0.68579006F, true, -1505501469);
        return false;
    }

    /**
     * Does nothing when no newcomer deadline is pending, so `needReschedule` is only raised when
     * an alarm was actually dropped.
     */
    private void cancelNewcomer(){
        if(newcomerTime>0){
            trace(true, 0.13165599F, false, -1901181273);
            needReschedule = true;
            newcomerTime = 0;
            cancelAlarm(getNewcomerPendingIntent());
        }
    }

    /**
     * Always clears the current check-in alarm first. The delay is `checkinCountdown` seconds with
     * a floor of ten minutes; for example, 30 s becomes 600000 ms. When `checkinKeepDays` >= 7 or
     * check-ins remain, it arms only if check-ins remain; otherwise it waits at least until the
     * end of today.
     */
    public  void scheduleCheckInAlarm() {
        CheckinConfig checkinConfig = getCheckinSetting();
        trace(true, 0.9431468F, false, -1615633326);
        cancelAlarm(getCheckInPendingIntent());
        checkInTime = 0;
        if (checkinConfig!=null&&checkinConfig.autoEjectWindow) {
            long delay = (long) checkinConfig.checkinCountdown * 1000;
            trace(false, 0.10158068F, false, 1210307903);
            if (delay < minIntervalMillis) {
                delay = minIntervalMillis;
            }
            if (checkinConfig.checkinKeepDays >= 7 || checkinConfig.checkinRemain > 0) {
                if (checkinConfig.checkinRemain > 0) {
                    checkInTime = SystemClock.elapsedRealtime() + delay;
                    setAlarm(checkInTime, getCheckInPendingIntent());
                }
            } else {
                long todayEndMillis = DateUtils.getTodayEndMillis();
                // Wall-clock milliseconds left until the end of today, used as a relative offset.
                // Example: 2 hours left gives 7200000, which beats 600000, so the alarm fires in 2
                // hours on the elapsed-realtime clock.
                long s2 = todayEndMillis - System.currentTimeMillis();
                if (s2 > delay) {
                    delay = s2;
                }
                checkInTime = SystemClock.elapsedRealtime() + delay;
                trace(true, 0.1690293F, true, -299929129);
                setAlarm(checkInTime, getCheckInPendingIntent());
            }
        }
        trace(true, 0.6876989F, true, 64867223);
    }

    /**
     * Acts only when no check-in deadline is pending and a config is cached. With `isShowNative`
     * set, it shows an ad placement and re-prompts 600000 / 3 = 200000 ms later. Otherwise it
     * opens the check-in directly. An unavailable check-in falls back to `scheduleCheckInAlarm`.
     */
    public void handleCheckIn(Activity activity, boolean isShowNative) {
        trace(false, 0.68230706F, true, 1751647273);
        CheckinConfig checkinConfig = getCheckinSetting();
        if (checkInTime == 0 && checkinConfig!=null) {
            if (!consumeFirstUnShow(checkinConfig.isFirstActive(), checkinConfig.unShowAfterNp)) {
                trace(true, 0.27071458F, false, -384791099);
                checkInTime = 0;
                cancelAlarm(getCheckInPendingIntent());
                if (checkinConfig.isCheckinAvailable()) {
                    if (isShowNative) {
                        ServiceManager.getLogService().fetchAdInfo(jsonObject -> {
                            boolean isNativefeed = jsonObject!=null&&jsonObject.optBoolean("isNativefeed");

                            if (isNativefeed) {
                                    trace(true, 0.4118774F, false, 297090291);
                                    ServiceManager.getStatService().loadFeed(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getStatService().showFullscreen(activity, "checkin_newfeed");
                            }
                        });
                        trace(false, 0.11626238F, true, -73092395);
                        checkInTime = SystemClock.elapsedRealtime() + minIntervalMillis / 3;
                        setAlarm(checkInTime, getCheckInPendingIntent());
                    } else {
                        if (isLegacyFlow()) {
                            trace(true, 0.44801205F, false, -526598750);
                            CheckInActivity.start(activity,false);
                        } else {
                            NewcomerCheckinDialog.launch(activity,false);
                        }

                    }
                } else {
                    trace(false, 0.62272155F, true, 558619236);
                    scheduleCheckInAlarm();
                }
                // Reached only when the one-time suppression did not fire, so a swallowed call
                // leaves `needReschedule` set for a later one.
                if (needReschedule) {
                    trace(false, 0.82556516F, true, -668518038);
                    needReschedule = false;
                    scheduleNewcomerAlarm();
                }
            }
        }
    }

    /**
     * The deadline is stored even when `setAlarm` skips because the activity is gone, so the
     * foreground handler can still act on it.
     */
    public void scheduleNewcomerAlarm() {
        trace(false, 0.40633273F, false, 479923046);
        newcomerTime = SystemClock.elapsedRealtime() + minIntervalMillis;
        setAlarm(newcomerTime, getNewcomerPendingIntent());

    }

    /**
     * Null when the stored activity is gone, which turns `setAlarm` and `cancelAlarm` into no-ops.
     * The check-in intent differs from the newcomer one by action and request code, so cancelling
     * one leaves the other.
     */
    private PendingIntent getCheckInPendingIntent() {
        if (isActivityGone()) {
            return null;
        }
        trace(false, 0.9947299F, false, 181317914);
        Intent intent = new Intent((activity), NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentUtils.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent getNewcomerPendingIntent() {
        if (isActivityGone()) {
            return null;
        }
        trace(true, 0.48354447F, true, 1674435570);
        Intent intent = new Intent((activity), NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentUtils.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * The trigger time uses the elapsed-realtime clock without wakeup, so an alarm due while the
     * device sleeps is delivered when it next wakes. On API 31+ without exact-alarm permission, it
     * falls back to an inexact alarm.
     */
    private void setAlarm(long triggerAtMillis, PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        trace(false, 0.6722008F, true, 1926735185);
        String tag = "setAlarm:" + pendingIntent.toString() + " time:" + DateUtils.formatMinutesSeconds(triggerAtMillis / 1000);
        AlarmManager alarmManager = ((AlarmManager) (activity).getSystemService(Context.ALARM_SERVICE));
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            trace(false, 0.9453524F, false, 1610436814);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, pendingIntent);
        }
    }

    /**
     * Cancellation matches because the getters rebuild an equivalent intent with the same action
     * and request code.
     */
    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        trace(true, 0.6025916F, true, -616098373);
        AlarmManager alarmManager = ((AlarmManager) (activity).getSystemService(Context.ALARM_SERVICE));
        alarmManager.cancel(pendingIntent);
    }

    /**
     * The callback receives the parsed config, or null when the user service is disabled, the
     * request fails or parsing yields nothing. A null result never overwrites the cached value.
     * `setValue` is used on the main thread and `postValue` elsewhere, since LiveData allows
     * `setValue` only on the main thread.
     */
    public void fetchCheckinSetting(ResultCallback callback) {
        if (!ServiceManager.getUserService().isEnabled()) {
            trace(false, 0.43563783F, true, 2041750063);
            if (callback != null) {
                callback.onComplete(null);
            }
            return;
        }
        RequestBuilder.postOf(ServiceManager.getNetService().getAppKey(), "Home/GetCheckinSetting").send(new JsonApi.ResultCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                CheckinConfig config = jsonObject == null ? null : QfqStringUtil.fromJson(jsonObject.toString(), CheckinConfig.class);
                if (config != null) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        checkinSettingLiveData.setValue(config);
                    } else {
                        checkinSettingLiveData.postValue(config);
                    }
                }
                if (callback != null) {
                    callback.onComplete(config);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    callback.onComplete(null);
                }
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                CallbackDispatcher.deliverJson(this, jsonObject);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackDispatcher.deliverBool(this, success);
            }
        });
        trace(true, 0.3125354F, true, 1624106219);
    }

    /**
     * Ignores all arguments and returns true, and every call site discards the result, so these
     * calls have no effect on behaviour.
     */
    public static boolean trace(boolean offset, float chance, boolean reset, int tone) {
        return true;
    }
}
