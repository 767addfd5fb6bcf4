/*
 * Coordinates splash ads through one shared instance: it sends launch requests either to the
 * configured splash activity or to the app's launch intent, loads ads into a container under a
 * main-looper timeout, and reports the outcomes to registered listeners. startSplash filters
 * requests through the root-activity whitelist and the optional Validator before it launches
 * anything. loadSplash arms the timeout on the first attempt and may retry once with a backup
 * channel taken from the failure callback. dispatchResult clears the loading flag, cancels the
 * timeout, and notifies then removes each listener. initWithConfig must run before config is read;
 * the lifecycle observer uses the time spent in the background to relaunch the splash on return to
 * the foreground.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import sdk.ads.core.data.bean.AdRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.sdk.login.SdkManager;
import app.privacy.lifecycle.AppContext;

import app.ui.StateCallback;
import app.ui.Validator;
import app.ui.AppCallbackAdapter;

import app.adcache.AppInfo;
import app.adcache.ActivityNavigator;

import app.ad.service.ServiceLocator;
import app.ad.service.AdHelper;

import ads2.AdSdk;
import ads2.NativeAdLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 闪屏广告管理器
 *
 */
public class SplashManager {

    /**
     * 前台闪屏CODE
     */
    public static final String SPLASH_CODE = "splash";

    /**
     * 后台闪屏CODE
     */
    public static final String SPLASH2_CODE = "splash2";

    /**
     * 跳转闪屏备份CODE
     */
    public static final String BACKUP_SPLASH_CODE = "splash2_backup";

    private static final String TAG = SplashManager.class.getSimpleName();

    /**
     * Created eagerly, and the constructor is private, so getInstance is the only way to reach it.
     */
    private static final SplashManager INSTANCE = new SplashManager();

    /**
     * 加载开屏广告超时
     */
    private static final int MSG_LOAD_TIMEOUT = 46;

    /**
     * 配置信息缓存Key
     */
    private static final String CONFIG_KEY = "qfq_splash_config";

    /**
     * 监听器集合
     */
    private final List<StateCallback> listeners = new ArrayList<>();

    /**
     * 开屏加载状态校验策略
     */
    private Validator strategy;

    /**
     * App进入后台的时间（纳秒），用于判断是否发起后台闪屏
     */
    private long loadStartTime;

    /**
     * 是否正在加载
     */
    private boolean loading = false;

    /**
     * 配置信息
     */
    @Nullable
    private SplashConfig config;

    /**
     * 最后加载的后台闪屏类型
     * {@link #SPLASH2_CODE}
     * {@link #BACKUP_SPLASH_CODE}
     */
    private String lastBackgroundCode;

    /**
     * The handler reacts only to MSG_LOAD_TIMEOUT, turning an expired load timer into state 4;
     * other outcomes remove the pending message through cancelTimeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_TIMEOUT:
                    dispatchResult(4);
                    break;
                default:
            }
        }
    };

    private SplashManager() {
    }

    /**
     * @return Instance
     */
    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the simple class name held in TAG.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 发起闪屏（无发起源）
     */
    public static void launchSplash(Context context) {
        startSplash(context, null);
    }

    /**
     * 发起闪屏
     *
     * @param sourceCode 发起源
     */
    public static void startSplash(Context context, String sourceCode) {
        // Only the two background codes are checked against the whitelist; a foreground or null
        // source skips this check.
        if (SPLASH2_CODE.equals(sourceCode) || BACKUP_SPLASH_CODE.equals(sourceCode)) {
            //白名单中的页面不发起后台闪屏
            ComponentName baseComponent = ActivityNavigator.getRootComponent(context);
            // If no root component is found, the whitelist is skipped and the launch goes ahead.
            if (baseComponent != null) {
                String className = baseComponent.getClassName();
                for (String whiteName : IQfqModule.splashWhiteList) {
                    if (whiteName.equals(className)) {
                        return;
                    }
                }
            }
        }
        // A null strategy allows every source; a rejection reports state 3 to the listeners and
        // launches nothing.
        Validator strategy = SplashManager.getInstance().getStrategy();
        if (strategy != null && !strategy.validate(sourceCode)) {
            SplashManager.getInstance().dispatchResult(3);
            return;
        }
        // With the task running, the splash activity from config is started directly, carrying the
        // source under "code" with no animation; otherwise the launch intent is fired through a
        // PendingIntent.
        boolean isTaskRunning = AppInfo.isTaskRunning(context);
        if (isTaskRunning) {
            Bundle bundle = new Bundle();
            bundle.putString("code", sourceCode);
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);//无动画跳转
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        } else {
            sendSplashIntent(context, sourceCode);
        }
        // A zero transition suppresses the animation of the calling activity as well.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);//无动画退出
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * 发送Intent通知Activity显示开屏广告
     */
    private static void sendSplashIntent(Context context, String sourceCode) {
        // If the package has no launch intent, the method returns before building a PendingIntent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        int flags;
        // The request code is seeded from nanoTime, so each call almost always gets a distinct
        // request code and does not match an earlier PendingIntent for the same intent.
        int requestCode = new Random(System.nanoTime()).nextInt();
        // From Android 12 (S) on, a PendingIntent must declare mutability, so FLAG_IMMUTABLE is
        // used there; older versions use FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_ONE_SHOT;
        }
        if (intent == null) {
            return;
        }
        intent.putExtra("code", sourceCode);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        try {
            // If the PendingIntent was cancelled, the stack trace is only printed and no listener
            // is told.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载配置
     */
    private void loadConfig(Context context, SplashConfig config) {
        // Stored JSON under CONFIG_KEY wins over the passed config; if neither exists, a default
        // SplashConfig is used, so config is non-null after this.
        String str = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        SplashConfig splashConfig = QfqStringUtil.fromJson(str, SplashConfig.class);
        if (splashConfig != null) {
            config = splashConfig;
        }
        if (config == null) {
            config = new SplashConfig();
        }
        this.config = config;
    }

    private void cancelTimeout() {
        // Does nothing when no timeout is pending; otherwise removeCallbacksAndMessages(null)
        // clears every message and callback on this handler.
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 分发广告展示事件
     */
    private void dispatchShow(String code, String detail, String extra) {
        // An impression stops the timer but, unlike dispatchResult, keeps the listeners registered
        // and leaves loading unchanged.
        cancelTimeout();
        for (StateCallback listener : listeners) {
            listener.onResult(code, detail, extra);
        }
    }

    /**
     * 加载并显示开屏广告
     *
     * @param backupChannel 备用渠道，为空时按主渠道加载并开始超时计时
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup container, String code, String backupChannel, boolean strictMode) {
        // Ad height equals screen height plus navigation bar height minus the container's bottom
        // padding, e.g. 2340 + 130 - 0 = 2470 px.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext())
                + AdHelper.getNavigationBarHeight(activity) - container.getPaddingBottom();
        AdRequest.Builder builder = new AdRequest.Builder().adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height)
                .isOtherSplash(strictMode);
        AdRequest request = builder.build();
        NativeAdLoader splashAd;
        // An empty backup channel marks the first attempt: it exits if a timeout is already
        // pending, otherwise arms one using the configured value, or 15000 ms when config is
        // missing or the value is 0 or negative.
        if (TextUtils.isEmpty(backupChannel)) {
            //已有加载在进行中
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            long timeout = config != null && config.getLoadSplashTimeout() > 0L ? config.getLoadSplashTimeout() : 15000L;
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, timeout);
            splashAd = AdSdk.getAdFactory().createExpressAd(request, activity);
        } else {
            // The backup attempt arms no new timer, so the timeout from the first attempt keeps
            // running over both.
            splashAd = AdSdk.getAdFactory().createExpressAdWithId(request, backupChannel, activity);
        }
        // On the first attempt a timer was already armed; dispatchResult(2) cancels it.
        if (splashAd == null) {
            dispatchResult(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        // Caching defaults to true without config; loading stays true until dispatchResult runs.
        boolean shouldCache = config != null ? config.isShouldCache() : true;
        loading = true;
        splashAd.loadInto(container, new NativeAdLoader.ViewListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onTimeout() {
                dispatchResult(1);
            }

            @Override
            public void onLoaded() {
                dispatchResult(0);
            }

            @Override
            public void onImpression(String detail, String extra) {
                // Remembers the background code that was shown, so getBackgroundSplashCode
                // alternates on the next relaunch.
                if (code.equals(SPLASH2_CODE) || code.equals(BACKUP_SPLASH_CODE)) {
                    lastBackgroundCode = code;
                }
                dispatchShow(code, detail, extra);
            }

            @Override
            public void onFailed(int errorCode, String message, String message2) {
                //主渠道失败且返回了备用渠道时改用备用渠道加载
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(message2)) {
                    splashAd.destroy();
                    loadSplash(activity, container, code, message2, strictMode);
                } else {
                    dispatchResult(2);
                }
            }
        }, shouldCache);
        // The ad is destroyed when the activity is destroyed; the observer removes itself first,
        // so this runs once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * 注册App生命周期
     *
     * @param isOpen 为false时不监听后台显示闪屏
     */
    private void registerAppLifecycle(@NonNull Application application, boolean isOpen) {
        // The observer is registered only when isOpen is true and the service reports debug.
        if (isOpen && ServiceLocator.getService().isDebug()) {
            AppContext.getLifecycleOwner().getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // A relaunch needs a successful SDK init, enough time in the background and no
                    // load in progress; resetting loadStartTime makes isTimeoutExpired return
                    // false until the next ON_STOP.
                    if (SdkManager.getInstance().isInitSuccess() && isTimeoutExpired() && !loading) {
                        SplashManager.startSplash(application, getBackgroundSplashCode());
                    }
                    //重置进入后台时间
                    loadStartTime = 0L;
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    //记录进入后台时间
                    loadStartTime = System.nanoTime();
                }
            });
        }
    }

    /**
     * 获取SplashConfig
     *
     * @return config
     */
    @Nullable
    public SplashConfig getConfig() {
        return config;
    }

    /**
     * @return 发起闪屏（广告）的时机是否满足条件
     */
    public boolean isTimeoutExpired() {
        // Without config or with the feature off, the answer is always false.
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (loadStartTime == 0) {
            return false;
        } else {
            // Converts the nanosecond gap to ms: 5,000,000,000 ns becomes 5000 ms, which exceeds a
            // max timeout of 3000 and returns true.
            long dur = (System.nanoTime() - loadStartTime) / 1000000L;
            return dur > config.getMaxTimeout();
        }
    }

    /**
     * 分发显示结果
     */
    public void dispatchResult(@StateCallback.Flag int state) {
        // Each listener gets one state and is then removed, so callers must call addListener again
        // before the next load; state 4 skips cancelTimeout because the handler has just consumed
        // that message.
        loading = false;
        //4为加载超时，超时消息已处理
        if (state != 4) {
            cancelTimeout();
        }
        Iterator<StateCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStateChanged(state);
            iterator.remove();
        }
    }

    /**
     * 初始化SplashManager
     *
     * @param app {@link Application} 应用上下文对象
     */
    public void init(Application app) {
        // A null config means the stored or default config is used.
        initWithConfig(app, null);
    }

    public Validator getStrategy() {
        return strategy;
    }

    /**
     * 显示开屏广告
     *
     * @param activity    上下文对象
     * @param frameLayout 显示开屏广告的容器
     * @param code        广告代码位
     */
    public void showSplash(Activity activity, ViewGroup frameLayout, String code, boolean strictMode) {
        // Always starts with no backup channel, so every call goes through the timeout branch.
        loadSplash(activity, frameLayout, code, null, strictMode);
    }

    /**
     * 显示开屏广告
     *
     * @param activity    上下文对象
     * @param frameLayout 显示开屏广告的容器
     * @param code        广告代码位
     */
    public void showSplashDefault(Activity activity, ViewGroup frameLayout, String code) {
        // Passes true as strictMode, which becomes isOtherSplash on the request.
        showSplash(activity, frameLayout, code, true);
    }

    /**
     * 初始化操作
     *
     * @param app    应用上下文对象
     * @param config SplashConfig配置类
     */
    public void initWithConfig(@NonNull Application app, SplashConfig config) {
        //仅在主进程下执行初始化
        if (!AppInfo.isMainProcess(app)) return;
        // Non-main processes return before this, so config stays null there and getConfig returns
        // null.
        loadConfig(app, config);

        //监听SDK初始化回调
        SdkManager.getInstance().addCallback(new AppCallbackAdapter(this, app));
    }

    /**
     * Alternates between the two codes: null gives splash2, the last shown splash2 gives
     * splash2_backup, and the last shown backup gives splash2.
     */
    public String getBackgroundSplashCode() {
        if (lastBackgroundCode == null) {
            return SPLASH2_CODE;
        } else {
            return lastBackgroundCode.equals(SPLASH2_CODE) ? BACKUP_SPLASH_CODE : SPLASH2_CODE;
        }
    }

    /**
     * 修改策略（无策略时默认允许显示开屏广告）
     *
     * @param strategy 开屏加载策略
     */
    public void setStrategy(Validator strategy) {
        // Passing null restores the allow-all behaviour in startSplash.
        this.strategy = strategy;
    }

    /**
     * 添加监听器
     *
     * @param listener 监听器
     */
    public void addListener(StateCallback listener) {
        // Null and already-registered listeners, as judged by equals, are ignored.
        if (listener == null) return;
        if (listeners.contains(listener)) return;
        listeners.add(listener);
    }

    /**
     * 观察App生命周期并且加载开屏广告
     *
     * @param isOpen 为false时不监听后台显示闪屏
     */
    public void observeAppLifecycle(Application app, boolean isOpen) {
        // Foreground relaunching is set up only when isOpen is true.
        registerAppLifecycle(app, isOpen);
    }
}
