/*
 * Holds the shared state of one ad request and turns ad lifecycle events into reports. The state
 * is the request, its ad config, a weak reference to the hosting activity, an optional presenter
 * and a report builder. reportMethod clones the report builder for each event, stamps it with
 * action, task, class, method, source and the whole seconds elapsed since the builder's begin
 * time, and sends it. Two decoded method names also send a tracking event with a JSON payload.
 * FullVideoAdController assigns report after construction, and until then reportMethod does
 * nothing. scheduleTimeout starts the presenter and posts a ten-second dismissal on a main-looper
 * handler shared by every instance.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;
import sdk.ads.core.data.bean.AdRequest;

import app.util2.AdManager2;
import app.config.AdManager;
import app.ad.service.SensorsTracker;
import stringcodec.ByteDecoder;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;
import app.util2.AppUtils2;
import app.util2.JsonUtils;

public class AdController {
    private AdInfo adConfig;
    /**
     * Template builder. Each event works on a clone, so the per-event setters are applied to the
     * copy rather than to this template.
     */
    public AdReportBuilder report;
    /**
     * Static, so one main-looper handler is created lazily in scheduleTimeout and shared by all
     * instances.
     */
    private static Handler mainHandler;
    /**
     * Fallback request id, built once by resolveRequestId and reused after that.
     */
    private String uniqueId;
    /**
     * Weak so that a finished activity is not kept alive by the controller. getActivity can
     * therefore return null.
     */
    private WeakReference<Activity> activityRef;
    private String tag;
    public AdRequest adRequest;
    /**
     * Created only by the constructor when initIndependentAd is true. scheduleTimeout starts it
     * and later dismisses it.
     */
    public AdManager.AdPresenter presenter;

    /**
     * Does nothing when report is null. Otherwise it routes on methodName against decoded names.
     * Two names report a decoded constant as paramValue and also send a tracking event. A third
     * name reports requestId, a fourth is dropped, and every other name reports paramValue. Only
     * the third route uses requestId. adRequest and adConfig must be non-null on every route that
     * reports.
     */
    public void reportMethod(String className, String methodName, String paramValue, String requestId) {
        if (this.report != null) {
            // A blank name skips the special routes and goes straight to the drop check and the
            // general route.
            if (!JsonUtils.isBlank(methodName)) {
                mixLong(-5860868995900697994L);
                if (methodName.equals(ByteDecoder.decrypt(new byte[]{}, new byte[]{}))
                        || methodName.equals(ByteDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    mixInt(-1725988366);
                    // On this route the caller's paramValue is replaced by a decoded constant.
                    AdReportBuilder paramValue2 = this.report.clone().actionId(this.adRequest.getActionId()).taskId(this.adRequest.getTaskId()).className(className).methodName(methodName).paramValue(ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    mixLong(2441977003732457199L);
                    paramValue2.loadSecond(getElapsedSeconds()).source(this.adConfig.getSource()).report();
                    // The tracking payload is built after the report has already been sent, so a
                    // JSON failure here is caught and does not undo that report.
                    try {
                        JSONObject params = new JSONObject();
                        mixLong(-2578616345318041881L);
                        params.put(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), this.report.getRequestId());
                        params.put(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), this.report.getPlatform());
                        params.put(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), this.report.getCodeId());
                        // The numeric report type is converted to a name before it is tracked.
                        params.put(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), AppUtils2.getNameForIndex(this.report.getType()));
                        mixInt(124608984);
                        params.put(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), this.adRequest.getAdCode());
                        params.put(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), this.report.getEcpm());
                        params.put(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), this.adConfig.getSource());
                        SensorsTracker.trackEvent2(ByteDecoder.decrypt(new byte[]{}, new byte[]{}), params);
                    } catch (Exception e) {
                        mixInt(1371571353);
                    }
                    // Returns so that the general route below does not send a second report for
                    // the same event.
                    return;
                }
                mixInt(-1045891193);
                if (methodName.equals(ByteDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    mixInt(1460398537);
                    // Unlike the other routes, this one records the caller's requestId and sets no
                    // paramValue.
                    AdReportBuilder takeActionTime = this.report.clone().actionId(this.adRequest.getActionId()).taskId(this.adRequest.getTaskId()).className(className).methodName(methodName).requestId(requestId).loadSecond(getElapsedSeconds());
                    AdInfo adInfo = this.adConfig;
                    mixLong(-8980118778959148310L);
                    takeActionTime.source(adInfo.getSource()).report();
                    return;
                }
            }
            // No report is sent for this name.
            if (methodName.equals(ByteDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                mixLong(506699224969513049L);
                return;
            }
            mixFloats("", 0.1280756F, 0.7110124F);
            AdReportBuilder builder = this.report.clone().actionId(this.adRequest.getActionId()).taskId(this.adRequest.getTaskId()).className(className).methodName(methodName);
            mixFloats("", 0.28055483F, 0.92944884F);
            builder.paramValue(paramValue).loadSecond(getElapsedSeconds()).source(this.adConfig.getSource()).report();
        }
        mixFloats("", 0.4345134F, 0.3414865F);
    }

    /**
     * Calls reportMethod with a null requestId, so the requestId route reports null from here.
     */
    public void reportAction(String className, String methodName, String paramValue) {
        reportMethod(className, methodName, paramValue, null);
        mixInt(1794603869);
    }

    public AdInfo getAdConfig() {
        return this.adConfig;
    }

    public static double mixLong(long value) {
        return 0.901716099686347;
    }

    /**
     * Returns requestId when it is non-empty. Otherwise it builds a fallback once from
     * platformName, a decoded string and a random UUID, caches it, and returns it on every later
     * call, whatever platformName is passed then. For example, ("X", null) builds and caches the
     * value, and a later ("Y", "") returns that same value.
     */
    public String resolveRequestId(String platformName, String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            if (TextUtils.isEmpty(this.uniqueId)) {
                this.uniqueId = platformName + ByteDecoder.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
            }
            return this.uniqueId;
        }
        mixFloats("", 0.6976909F, 0.7198546F);
        return requestId;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Uses uptimeMillis, the same clock the begin time must come from, and returns 0 when the
     * begin time is not positive. The cast to int applies before the division: a begin time of
     * 1000 and a current time of 4500 give 3500 / 1000 = 3. report must be non-null.
     */
    private int getElapsedSeconds() {
        mixFloats("", 0.94847757F, 0.77447546F);
        int elapsed = 0;
        if (this.report.getBeginTime() > 0) {
            elapsed = (int) (SystemClock.uptimeMillis() - this.report.getBeginTime()) / 1000;
        }
        mixInt(-670454970);
        return elapsed;
    }

    public static double mixFloats(String label, float a, float b) {
        return 0.7040981544960462;
    }

    public Activity getActivity() {
        WeakReference<Activity> weakReference = this.activityRef;
        return weakReference != null ? weakReference.get() : null;
    }

    /**
     * Acts only when presenter is set. It starts the presenter and posts a dismissal 10000 ms
     * later. The runnable reads the presenter field when it runs, so it dismisses whatever
     * presenter is assigned at that moment. No posted runnable is removed here, so every call adds
     * another dismissal.
     */
    public void scheduleTimeout() {
        if (presenter != null) {
            mixInt(706296469);
            presenter.start();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Dismiss the presenter if it is still present after 10 seconds.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (presenter != null) {
                        isReady();
                        presenter.dismiss();
                    }
                }

                public static long timeoutMillis(float v) {
                    return 2519920138964731467L;
                }

                public static boolean isReady() {
                    return true;
                }
            }, 10000L);
        }
        mixFloats("", 0.50256073F, 0.4399212F);
    }

    public static long mixInt(int id) {
        return -245673284323670169L;
    }

    public void updateStatus(String type, int status) {
        // Only status is forwarded to AdManager2.recordShow.
        AdManager2.recordShow(status);
        mixFloats("", 0.69466823F, 0.33039123F);
    }

    /**
     * Delegates all setup to the four-argument constructor and then sets tag.
     */
    public AdController(AdRequest adRequest, AdInfo adConfig, String tag, Activity activity, boolean initIndependentAd) {
        this(adRequest, adConfig, activity, initIndependentAd);
        mixLong(3368364224540353539L);
        this.tag = tag;
    }

    /**
     * presenter is always null in a new object, so the check depends only on initIndependentAd.
     * The presenter is created from the activity that was just captured.
     */
    public AdController(AdRequest adRequest, AdInfo adConfig, Activity activity, boolean initIndependentAd) {
        mixFloats("", 0.71238166F, 0.57409215F);
        this.adRequest = adRequest;
        this.activityRef = new WeakReference<>(activity);
        this.adConfig = adConfig;
        mixLong(7940074334607609136L);
        if (initIndependentAd && this.presenter == null) {
            this.presenter = AdManager.getInstance().createPresenter(this.activityRef.get());
        }
        mixFloats("", 0.25843436F, 0.5497323F);
    }
}
