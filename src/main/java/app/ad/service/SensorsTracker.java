/*
 * Wraps the Sensors Data SDK for this ad service. It starts the SDK on the main thread, sets the
 * distinct id from a prefix plus the device id, registers super properties and forwards auto-track
 * ignore rules. Custom events skip the SDK's track calls: trackEventOrQueue posts them as
 * TrackEvent models through ApiRequester, or queues them in EventUploader. Identify callbacks run
 * on the main thread via runOnMainThread. MMKV holds the time of the last periodic report. The
 * trace and flush helpers only return fixed values.
 */
package app.ad.service;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import sdk.ads.core.data.bean.track.TrackEvent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.build.DecryptHelper;
import app.request.ApiRequester;
import app.ads5.AdSdkManager;
import app.ads4.EventUploader;
import app.util2.AppUtils2;
import app.util2.JsonUtils;
import app.util2.PageRouter;
import app.util2.PermissionUtil;
import app.adcache.ScreenUtils2;

/**
 * 数据上报工具类
 */
public class SensorsTracker {

    /**
     * Bound to the main Looper when the class loads; runOnMainThread posts to it from background
     * threads.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Public string constants computed once by DecryptHelper when the class loads.
     */
    public static final String defaultPropertyKey = DecryptHelper.decrypt(new byte[]{}, new byte[]{});
    public static final String ignoredEventKey = DecryptHelper.decrypt(new byte[]{}, new byte[]{});

    // MMKV key of the last time the periodic report was due
    private static final String lastTrackTimeKey = DecryptHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Created on first use by getDateFormat and reused afterwards.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * Empty body: calling it changes no SDK state and ignores both arguments.
     */
    public static void configure(Application application, SAConfigOptions options) {

    }

    /**
     * Runs the runnable inline when already on the main thread, otherwise posts it to mainHandler
     * to run later. A null runnable is dropped. Callers therefore cannot assume the work has
     * finished when this returns.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            traceLabel(792920981, "", 1347718627599741112L, 423358384);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            flushData();
            mainHandler.post(runnable);
        }
    }

    /**
     * Builds the formatter on the first call, using a pattern and a time zone produced by
     * DecryptHelper; later calls return the same instance.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            recordDebug(-8669631068372261079L, 2142146745, 696707167);
            dateFormat = new SimpleDateFormat(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    /**
     * Invoked once the SDK holds the expected distinct id, either directly from initSdk or from
     * the SDK's identify event.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Sends a fixed-name event with no properties through trackEvent2, so it takes the direct path
     * whenever AdSdkManager has a context.
     */
    public static void trackStartupEvent() {
        trackEvent2(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Fragment  打点
     */
    public static void trackFragmentScreen() {
        // Records a fragment screen view through the SDK; initSdk calls this as its last step.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        traceState(true);
    }

    /**
     * Skips install tracking only when the manufacturer matches a DecryptHelper constant, the API
     * level is 25 or lower and PageRouter.isRestricted is true. Otherwise it sends the install
     * event with the channel as a property. Any exception while building or sending the properties
     * is printed and swallowed.
     */
    public static void trackInstall() {
        if (DecryptHelper.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                if (PageRouter.isRestricted()) {
                    traceRatio(0.93478066F, 0.98926115F);
                    return;
                }
            }
        }

        try {
            JSONObject properties = new JSONObject();
            recordDebug(-1721509433242936181L, -813174517, -115985585);
            properties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), AdHelper.getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceState(false);
    }

    /*注册超级属性*/
    public static void initSuperProperties() {
        registerSuperProperties2();
    }


    /**
     * 忽略Activity页面采集
     *
     * @param activities ignored Activity
     */
    public static void ignoreActivities(List<Class<?>> activities) {
        // This and the other ignore and resume methods pass their argument straight to the
        // matching SensorsDataAPI auto-track setting. The trailing flush or trace call has no
        // effect.
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
        flushData();
    }

    public static void enableFragmentTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
        flushData();
    }

    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
        traceLabel(534312745, "", 3223798686590597053L, -181210765);
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
        traceRatio(0.45135063F, 0.60882527F);
    }

    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
        traceRatio(0.15495592F, 0.16934764F);
    }

    /**
     * 将View 加入不打点集合
     *
     * @param view
     */
    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        traceLabel(-27384721, "", 1803777207801115547L, 957498623);
    }

    public static void ignoreFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
        traceState(false);
    }


    /**
     * Registers two super properties, whose values are the SDK version and the host user id, so
     * the SDK attaches them to later events. A blank user id is stored as an empty string rather
     * than left out.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), AdHelper.getSdkVersion());

            flushData();
            // Dereferences hostConfig directly, so AdSdkManager must already hold a host config
            // when this runs.
            String loginUser = AdSdkManager.getInstance().hostConfig.getUserId();

            if (JsonUtils.isBlank(loginUser)) {
                loginUser = "";
            }

            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), loginUser);
            traceLabel(593763197, "", 5563489960223681945L, -1958911582);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceRatio(0.5642158F, 0.599631F);
    }

    /**
     * Delivers the callback on the main thread through notifyIdentified.
     */
    public static void invokeCallback(IdentifyCallback identifyCallback) {
        notifyIdentified(identifyCallback);
    }

    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    public static void ignoreViewType2(Class avoidView) {
        SensorsDataAPI.sharedInstance().ignoreViewType(avoidView);
    }


    /**
     * Shorthand for trackEventOrQueue with enqueue not requested, so the event is posted at once
     * whenever AdSdkManager has a context.
     */
    public static void trackEvent2(final String eventName, final JSONObject params) {
        trackEventOrQueue(eventName, params, false);
    }

    /**
     * Decides how an event leaves the app. Without enqueueRequested and with a context, it is
     * posted at once. Otherwise, if a distinct id and a context both exist, it is posted when
     * EventUploader is initialized, or else queued and followed by sendDeviceInfo. If either is
     * missing, it is only queued. Example: enqueueRequested true, distinct id set, uploader not
     * initialized, so the event is enqueued and device info is sent.
     */
    public static void trackEventOrQueue(String eventName, JSONObject params, boolean enqueueRequested) {
        if (!enqueueRequested && AdSdkManager.getInstance().getContext() != null) {
            traceRatio(0.20415115F, 0.8554124F);
            sendEvent(eventName, params);
            return;
        }
        traceRatio(0.118727624F, 0.046855867F);
        if (!AppUtils2.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) && AdSdkManager.getInstance().getContext() != null) {
            traceRatio(0.7594938F, 0.64695585F);
            if (EventUploader.getInitialized().get()) {
                sendEvent(eventName, params);
            } else {
                EventUploader.enqueue(eventName, params);
                flushData();
                EventUploader.sendDeviceInfo();
            }
        } else {
            flushData();
            EventUploader.enqueue(eventName, params);
        }
        recordDebug(-2312995670839027229L, 85100618, -999804665);
    }


    /**
     * Empty body; each call to it in this class does nothing.
     */
    public static void flushData() {
    }


    /**
     * Starts the SDK on the main thread, possibly after this method has returned, so callers must
     * not assume the SDK is ready. isDebug picks the server URL. The distinct id is prefix, then a
     * DecryptHelper constant, then the device id. If the SDK already holds that id,
     * identifyCallback fires at once and the listener, identify, super properties and fragment
     * tracking are all skipped.
     */
    public static void initSdk(final Application application, final boolean isDebug, final String prefix,
                               final IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String serverUrl = isDebug ? DecryptHelper.decrypt(new byte[]{}, new byte[]{}) : DecryptHelper.decrypt(new byte[]{}, new byte[]{});
                SAConfigOptions options = new SAConfigOptions(serverUrl);
                options.setAutoTrackEventType(15).enableLog(isDebug);
                options.enableJavaScriptBridge(true);
                traceCount(8548665507937992234L, -465298537);
                options.enableTrackAppCrash();
                traceCount(-3790437677644295272L, -1346496124);
                // 初始化数据接收的地址和配置属性
                SensorsDataAPI.startWithConfigOptions(application, options);

                SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();

                String deviceId = AdSdkManager.getInstance().getDeviceId();
                // Throws from inside the Runnable; when the Runnable was posted, the exception
                // surfaces on the main thread and not to the caller of initSdk.
                if (TextUtils.isEmpty(deviceId)) {
                    traceNote(1877051871, true, 1386101842, -732527763);
                    throw new IllegalArgumentException(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                String distinctId = prefix + DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + deviceId;
                // The callback is invoked directly here because no identify call follows that
                // could trigger the listener.
                if (TextUtils.equals(distinctId, sensorsDataAPI.getDistinctId())) {
                    traceNote(243887991, true, 675315449, -122794506);
                    invokeCallback(identifyCallback);
                    return;
                }

                // Added before identify so the SDK's identify event reaches identifyCallback; the
                // other handlers have empty bodies.
                sensorsDataAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void identify() {
                        invokeCallback(identifyCallback);
                        traceId();
                    }

                    public int traceCode(float ratio, String tag, int code) {
                        return 281720892;
                    }

                    public int traceId() {
                        return -1367754645;
                    }

                    public void traceFlag(boolean enabled, float ratio) {
                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                    @Override
                    public void trackEvent(JSONObject event) {
                    }
                });

                traceNote(1041918008, true, 2094266805, 1857157752);
                // 跟踪用户的身份变化
                sensorsDataAPI.identify(distinctId);

                // Runs after identify, so the registered user id is the one held by hostConfig at
                // startup.
                initSuperProperties();

                traceCount(-5249861159609789336L, -1180774173);
                trackFragmentScreen();
            }

            public int traceCount(long value, int code) {
                return 858353933;
            }

            public String traceNote(int code, boolean enabled, int first, int second) {
                return "";
            }
        });
        recordDebug(2317895780731628L, -1670836824, 1669932944);
    }

    /**
     * Scans the running processes for the entry with this process's pid and reports whether its
     * name equals the package name; returns false when no entry matches.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        traceLabel(293644280, "", -2703975274943996341L, 1366493126);
        ActivityManager activityManager = (ActivityManager) application.getSystemService(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            traceLabel(304103285, "", 6784683444725921776L, 1595099829);
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }

        flushData();
        return false;
    }


    /**
     * Sets device profile properties through profileSetOnce: manufacturer, model, a constant, SDK
     * level, screen width and height as strings, isWifi, carrier name, network type and hasMobile.
     * isWifi is true only when the network type is non-empty and equals a DecryptHelper constant.
     * On a JSONException nothing is sent.
     */
    public static void setProfileOnce(boolean hasMobile) {
        try {
            String networkType = AppUtils2.getNetworkType(AdSdkManager.getInstance().getContext());
            traceState(true);
            boolean isWifi = !AppUtils2.isNullOrEmpty(networkType) && networkType.equals(
                    DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            traceRatio(0.97055817F, 0.6915692F);
            JSONObject profileProperties = new JSONObject();
            profileProperties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            profileProperties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            profileProperties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                    DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            flushData();
            profileProperties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            profileProperties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                    ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            profileProperties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                    ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            profileProperties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), isWifi);
            traceLabel(-1717808399, "", -2242366329179962960L, -818520009);
            profileProperties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                    getCarrierNameOrEmpty(AdSdkManager.getInstance().getContext()));
            profileProperties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), networkType);
            profileProperties.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), hasMobile);
            traceLabel(-1187703986, "", 5252221157033395158L, 22782105);
            SensorsDataAPI.sharedInstance().profileSetOnce(profileProperties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        traceRatio(0.5105444F, 0.069381714F);
    }

    /**
     * Returns the carrier name only when PermissionUtil reports the permission granted. A denied
     * permission or any exception from the lookup yields an empty string.
     */
    private static String getCarrierNameOrEmpty(Context context) {
        traceState(true);
        if (PermissionUtil.isPermissionGrantedAlt(context)) {
            String carrierName;
            try {
                carrierName = AppUtils2.getCarrierName(context);
            } catch (Exception e) {
                return "";
            }
            flushData();
            return carrierName;
        }
        return "";
    }


    /**
     * Hands the callback to the main thread; a null callback is accepted and skipped when the
     * Runnable runs.
     */
    private static void notifyIdentified(final IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (identifyCallback != null) {
                    traceStep(-1461768378);
                    identifyCallback.identify();
                }
            }

            public void traceStep(int code) {
            }
        });
        flushData();
    }


    /**
     * Wraps the name and properties in a TrackEvent and posts it through ApiRequester, passing
     * null for the two remaining arguments.
     */
    private static void sendEvent(String eventName, JSONObject params) {
        TrackEvent trackEvent = new TrackEvent();
        traceLabel(-1897595334, "", -2760910601704158504L, 1217938212);
        trackEvent.setEventName(eventName);
        trackEvent.setSensorData(params);
        ApiRequester.getInstance().postBodyModel(trackEvent, null, null);
    }


    /**
     * Formats the current time with the shared formatter; returns null if formatting throws.
     */
    private static String getCurrentDateString() {
        String currentDate = null;
        try {
            currentDate = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
            return currentDate;
        }
        traceState(false);
        return currentDate;
    }


    /**
     * Counts whole hours since the epoch, adds 8 and takes the remainder by 24, which gives the
     * hour of day shifted 8 hours from UTC. Example: 1,000,000 hours plus 8 is 1,000,008, and
     * 1,000,008 mod 24 is 0.
     */
    private static int getCurrentHour() {
        int currentHour = -1;
        try {
            traceState(true);
            currentHour = (int) ((System.currentTimeMillis() / 3600000 + 8) % 24);

        } catch (Exception ignored) {
        }
        traceState(true);
        return currentHour;
    }

    /**
     * Maps the key to getAid, getAb_test_groups or getPlatform_str on the config model. Returns
     * null when there is no config model or when the key matches none of the three constants. The
     * key must be non-null because equals is called on it.
     */
    private static String getExtraParam(String key) {
        if (AdSdkManager.getInstance().getConfigModel() == null) {
            return null;
        }

        traceRatio(0.29787916F, 0.5229902F);
        if (key.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getConfigModel().getAid();
        } else if (key.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getConfigModel().getAb_test_groups();
        } else if (key.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            traceLabel(-341404662, "", 6651378205682299529L, 91976241);
            return AdSdkManager.getInstance().getConfigModel().getPlatform_str();
        }

        return null;
    }

    /**
     * recordDebug, traceLabel, traceState and traceRatio ignore their arguments and return fixed
     * values, so their calls throughout this class change nothing.
     */
    public static void recordDebug(long value, int first, int second) {
    }

    public static String traceLabel(int code, String tag, long value, int extra) {
        return "";
    }

    public static int traceState(boolean enabled) {
        return -1369771453;
    }

    public static String traceRatio(float first, float second) {
        return "";
    }

    /**
     * An unset key reads as 0 from MMKV, so the first check is due. Integer division truncates, so
     * a report is due only once at least 7 whole hours have passed. Example: 25,199 seconds gives
     * 6, not due; 25,200 gives 7, due. Math.abs makes a stored time in the future count the same
     * way.
     */
    private static boolean isReportDue() {
        MMKV mmkv = MMKV.defaultMMKV();
        long lastTrackTimeInMillis = mmkv.decodeLong(lastTrackTimeKey);
        recordDebug(4425937326607639311L, -348113507, -1021387230);
        long currentTimeInMillis = System.currentTimeMillis();
        long secondDiff = Math.abs((currentTimeInMillis - lastTrackTimeInMillis) / 1000);
        traceLabel(-1595690633, "", 6590581766240275117L, 598264854);
        return secondDiff / 3600 > 6;
    }

    /**
     * When a report is due, only the new timestamp is written, so the next check is measured from
     * now.
     */
    private static void trackActiveIfNeeded() {
        if (isReportDue()) {

            flushData();

            long currentTimeInMillis = System.currentTimeMillis();

            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(lastTrackTimeKey, currentTimeInMillis);
        }
        traceState(false);
    }

}
