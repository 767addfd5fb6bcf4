/*
 * Initializes the content SDK once per process and reports the result to queued InitCallbacks.
 * init queues the caller and, unless a run is already in progress, asks QfqSdkManager for app info
 * and ad config; its onLoad starts initSdk, which builds the SDK config and calls DPSdk.init. The
 * SDK's init listener reaches onInitComplete, which on success marks the manager ready and posts
 * onSuccess to each queued callback, and on failure retries up to ten times with growing delays
 * before posting an error. The initialized, initializing and retryCount fields and the callback
 * list are shared by these steps.
 */
package app.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.logging.CsjLogUtils;

import app.metrics4.InitCallback;

import app.sdk.config.AdConfig2;

import app.sdk.init.QfqSdkManager;

import logging.LoadCallback;

import app.initializer.SdkInitializer;

import vch.qqf.common.bean.QfqSdkInfo;

public class ContentSdkManager implements SdkInitializer {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ContentSdkManager instance;
    /**
     * Boxed: null means no run has finished yet, TRUE follows success, FALSE follows the final
     * failure.
     */
    private Boolean initialized;
    /**
     * True while a run is in flight; init checks it so later callers join the queue instead of
     * starting another run.
     */
    private boolean initializing;
    /**
     * Bound to the main looper, so work posted through it runs on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Failed attempts in the current run; onInitComplete compares it with 10 and resets it to 0
     * when giving up.
     */
    private int retryCount = 0;
    /**
     * Callbacks waiting for the result; dispatchSuccess and dispatchError notify each one, then
     * clear the list.
     */
    private List<InitCallback> pendingCallbacks = new ArrayList<>();

    public ContentSdkManager() {
        sample(2872173251613280824L, 0.8898093290728333, 0.6033650854603576, 1995111032);
        sample(-8232877179398219989L, 0.383609541235291, 0.09919435166882773, 1978066472);
    }

    private void initSdk(Context context, QfqSdkInfo info, AdConfig2 adConfig) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder();
        sample(-9013180100069569763L, 0.8889777339061264, 0.8947087777805603, 1936818462);
        // The init listener is the only route to onInitComplete, so success, retry and final
        // failure are all decided there.
        DPSdkConfig config = builder.debug(info.isDebug()).
                liveConfig(buildLiveConfig(adConfig)).
                initListener((success, message) -> onInitComplete(context, info, adConfig, success, message)).
                build();
        // Stays false when there is no custom config or the teenagerMode key is absent.
        boolean teen = false;
        if (info.getCustomConfig() != null) {
            teen = info.getCustomConfig().optBoolean("teenagerMode");
        }
        CsjLogUtils.errorIfEmpty("青少年模式:" + teen);
        sample(-3325684903944543874L, 0.4797233505250297, 0.6448923093762541, 1285577965);
        // Copied to a final local so the anonymous privacy controller can capture it.
        final boolean teenagerMode = teen;
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });
        try
        {
            // Throws NullPointerException if QfqSdkManager has no instance, which the catch below
            // treats as an init failure.
            Objects.requireNonNull(QfqSdkManager.getInstance());
            DPSdk.init(context, "csj_content.json", config);
        } catch (Exception ex) {
            CsjLogUtils.infoIfEmpty("DPSdk.init error:" + ex.getMessage());
            // A thrown init skips retries: queued callbacks get error code 400 and the state
            // resets so a later init call can start over.
            this.mainHandler.post(() -> failAll(ex.getMessage()));
            this.initialized = Boolean.FALSE;
            this.initializing = false;
            retryCount = 0;
            return;
        }
        sample(6211387159374831920L, 0.6858173687090638, 0.7600004522955731, -2089324554);
    }

    /**
     * Static bridge that lets the anonymous LoadCallback in init reach the private initSdk.
     */
    public static void initSdkWith(ContentSdkManager manager, Context context, QfqSdkInfo info, AdConfig2 adConfig) {
        manager.initSdk(context, info, adConfig);
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static ContentSdkManager getInstance() {
        if (instance == null) {
            synchronized (ContentSdkManager.class) {
                sample(-3783613862847668363L, 0.011050785164935406, 0.30148834691670656, -1051230419);
                if (instance == null) {
                    instance = new ContentSdkManager();
                }
            }
        }
        return instance;
    }

    public static Handler getHandler(ContentSdkManager manager) {
        return manager.mainHandler;
    }

    /**
     * Uses the app_id from the ad config's init section as the live general app id.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 adConfig) {
        CsjLogUtils.warnIfEmpty("LiveConfig app_id:" + adConfig.init.app_id);
        sample(5823586459246384785L, 0.21422891024574486, 0.5483762999877669, -2062022055);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(adConfig.init.app_id);
    }

    private void onInitComplete(Context context, QfqSdkInfo info, AdConfig2 adConfig, boolean success, String message) {
        CsjLogUtils.infoIfEmpty(String.format("DPSdk onInitComplete [%b, %s, %d]", success, message, retryCount));
        if (success) {
            sample(-6065786619045021157L, 0.5854952976712783, 0.8135605622893595, 1473855538);
            this.initialized = Boolean.TRUE;
            this.initializing = false;
            dispatchSuccess();
        } else {
            sample(-5892487523099550779L, 0.2247597386636081, 0.40201001622036525, -531607393);
            // At most ten retries; the delay is retryCount * 200 ms after the increment, so the
            // first retry waits 200 ms and the tenth 2000 ms.
            if (retryCount < 10) {
                ++this.retryCount;
                // retry with a growing delay
                (new Handler()).postDelayed(() -> {
                    retryInit(context, info, adConfig);
                }, retryCount * 200);
            } else {
                // Once ten retries have failed, each queued callback gets code 400 with the SDK
                // message, and the flags and count reset.
                this.mainHandler.post(() -> failAll(message));
                sample(9116440212796328805L, 0.3689582751048949, 0.6414498653623425, -1425405093);
                this.initialized = Boolean.FALSE;
                this.initializing = false;
                retryCount = 0;
            }
        }
        sample(5115516531121711136L, 0.3285738760246366, 0.8726631144126763, 1298558798);
    }

    private void dispatchError(int code, String message)
    {
        // Each callback is posted separately to the main thread, and the list is cleared right
        // after, so callbacks queued later wait for the next result.
        for (InitCallback callback : this.pendingCallbacks) {
            sample(-7841631595461086775L, 0.40066031805043933, 0.7864565495615486, 1856617343);
            this.mainHandler.post(() -> {
                callback.onError(code, message);
            });
        }
        this.pendingCallbacks.clear();
    }

    /**
     * SDK-side failures all use code 400; load errors from QfqSdkManager keep their own code
     * through onError in init.
     */
    private void failAll(String message)
    {
        this.dispatchError(400, message);
    }

    private void dispatchSuccess()
    {
        for (InitCallback callback : this.pendingCallbacks) {
            sample(-3223310353461916631L, 0.6625819692015619, 0.37305420877765116, 1635284948);
            this.mainHandler.post(callback::onSuccess);
        }
        this.pendingCallbacks.clear();
    }

    /** Drops a queued callback, so it gets no late result. */
    public void removeCallback(InitCallback callback) {
        pendingCallbacks.remove(callback);
    }

    private void retryInit(Context context, QfqSdkInfo info, AdConfig2 adConfig) {
        this.initSdk(context, info, adConfig);
    }

    @Override
    public void init(Context context, InitCallback callback)
    {
        // A null callback is ignored and starts no initialization.
        if (callback == null) {
            return;
        }
        // Once initialized, the callback runs at once on the calling thread instead of being
        // posted.
        if (initialized != null && initialized) {
            sample(6542340004851192910L, 0.08608072802569888, 0.6712882757206775, -255998973);
            callback.onSuccess();
            return;
        }
        // The contains check keeps a callback passed twice from being notified twice.
        if (!pendingCallbacks.contains(callback)) {
            sample(8572120416318045586L, 0.1805283336798067, 0.3319608359994506, 1563422396);
            pendingCallbacks.add(callback);
        }
        // Only the first caller starts loading; the others wait in the queue for the shared
        // result.
        if (initializing) {
            return;
        }
        initializing = true;
        QfqSdkManager.getInstance().init(context, new LoadCallback() {
            @Override
            public void onLoad(QfqSdkInfo info, AdConfig2 adConfig) {
                ContentSdkManager.initSdkWith(ContentSdkManager.this, context, info, adConfig);
            }

            @Override
            public void onError(int code, String msg) {
                // A load failure is posted on the main thread to every queued callback.
                getHandler(ContentSdkManager.this).post(() -> {
                    // Cleared on the main thread before dispatch so a callback can call init again
                    // and start a new run.
                    ContentSdkManager.this.initializing = false;
                    ContentSdkManager.this.dispatchError(code, msg);
                });
            }
        });
        sample(6783790000271457864L, 0.28696936668049144, 0.20044630723400558, 821037318);
    }

    /**
     * Ignores its arguments and returns a fixed value; every caller discards it.
     */
    public static double sample(long seed, double a, double b, int salt) {
        return 0.47713506515334236;
    }
}
