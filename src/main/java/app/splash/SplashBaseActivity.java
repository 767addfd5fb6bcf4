/*
 * Drives the main screen after launch. Once the main page is shown, it runs a queue of startup
 * tasks one at a time. Each task holds the queue head until it, or an ad result, calls
 * scheduleAdvance, which removes the head and starts the next task after a short delay. Subclasses
 * supply content and a startup task through the abstract methods and receive updates through hooks
 * such as onUserInfoUpdated. A process lifecycle observer tracks foreground state so that service
 * starts made in the background wait for the next app start. Push intents become tab switches and
 * click feedback, and activities created in the app are checked for a second splash whose
 * follow-up ads join the same queue.
 */
package app.splash;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import com.client.app.sdk.risk.RiskWarningActivity;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.core.HomeActivity;
import app.sdk.login.SdkManager;
import app.core.api.model.UserInfo;
import app.core.api.model.SessionInfo;
import app.core.api.model.ApiResponse;
import app.core.api.model.DialogInfo;
import app.settings.PermissionActivity;
import app.privacy.PrivacyActivity;
import app.privacy.base.AppState;
import app.privacy.SplashManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.AccountInfo;

import app.ads.task.AdBuilder;

import app.core2.UserCenterManager;

import app.adcache.WindowInsetsHelper;

import app.core3.ServiceManager;

import ads.listener.InterstitialAdAdapter;
import ads.listener.AdCallbackAdapter;
import ads.listener.RewardAdAdapter;
import ads.listener.VideoAdAdapter;
import ads.listener.FullScreenAdAdapter;

import lifecycle.LifecycleCallbackProxy;

import ads2.AdSdk;

import app.task.PendingTasks;

import app.ui.StateCallback;

import web.config.WebPageConfig;

import annotations.NullableArg;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.web.WebFragment;
import app.main.core.R;

/**
 * 主页面基类
 * 1、处理推送消息，推送事件绑定
 * 2、启动后依次执行广告、弹框等任务
 */
public abstract class SplashBaseActivity extends HomeActivity {
    /**
     * True unless this instance was created while another activity sat below it in its task. Only
     * an instance that is still true removes the shared tab and process observers in onDestroy.
     */
    private boolean taskRoot;
    /**
     * Service starts held back while the app is in the background. They are drained on ON_START,
     * and dropped when a new process observer is registered or when the task-root instance is
     * destroyed.
     */
    private List<Runnable> deferredTasks = new ArrayList<>();
    /**
     * Set by the process lifecycle observer. It is true between ON_START and ON_STOP of the whole
     * app, not just of this activity.
     */
    public boolean foreground;
    /**
     * Startup tasks. Index 0 is the task that is running or about to run, and it stays in the list
     * until advanceQueue removes it.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Insertion index for enqueueTask. Its tasks line up behind earlier priority tasks but ahead
     * of tasks appended with postTask. advanceQueue decrements it each time the head leaves.
     */
    private int pendingCount;
    /**
     * 0 when no task is scheduled or running. 1 from the moment scheduleNext posts the head until
     * advanceQueue or hasRunnableTask resets it.
     */
    private int runState;
    private LifecycleObserver lifecycleObserver;
    private WindowInsetsHelper adHelper;
    private final LifecycleCallbackProxy activityCallbacks;
    /**
     * Main-looper handler created in initViews. scheduleNext, scheduleAdvance and
     * drainDeferredTasks dereference it without a null check.
     */
    public Handler handler2;
    public WeakReference<Activity> activityRef;
    public boolean paused;
    /**
     * Static, so initThirdPartySdk does its work at most once per process, across all instances of
     * this activity.
     */
    private static boolean sdkInitialized;
    /**
     * Set in onMainPageShown. No queued task starts before this is true.
     */
    public boolean mainShown;

    public SplashBaseActivity() {
        checkpoint();
        taskRoot = true;

        // Once registered in onMainPageShown, forwards each activity created in the application to
        // onSplashActivityCreated, after the proxy's own handling.
        activityCallbacks = new LifecycleCallbackProxy() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                ratio(false);
                SplashBaseActivity.this.onSplashActivityCreated(activity);
            }

            public static double ratio(boolean flag) {
                return 0.5516610862062251;
            }
        };
    }

    /**
     * Completion path for the queue head. A result reported here, or to onSplashError, releases
     * the head 100 ms later through scheduleAdvance, whatever isSuccess is.
     */
    public void onSplashCallback(boolean isSuccess) {
        proceedAfterDelay(isSuccess);
    }

    private void proceedAfterDelay(boolean isSuccess) {
        scheduleAdvance();
    }

    public boolean shouldResetFontScale() {
        return false;
    }

    @Override
    public Resources getResources() {
        // Applies only when a subclass opts in and the system font scale is not 1. Resources then
        // come from a context built on a default Configuration, whose font scale is 1, so text
        // ignores the user's font size. A new context is created on every such call.
        if (shouldResetFontScale() && super.getResources().getConfiguration().fontScale != 1) {
            traceValue("hem", 0.34785056F);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        } else {
            traceLabel("oksfffeviu", 0.6292502667340383, -208390823, true);
            return super.getResources();
        }
    }

    @Override
    public void onBackPressed() {
        // The back press goes first to the current web page's history, or is swallowed by a web
        // fragment awaiting a result. Only when neither consumes it does the activity handle it.
        if (tryGoBackWebView()) {
            return;
        }
        super.onBackPressed();
        checkpoint();
    }

    @Override
    public void onCreate(@Nullable @NullableArg Bundle savedInstanceState) {
        // A launch that lands on top of an existing task handles its push intent at once. It also
        // marks this instance as not task root, all before super.onCreate runs.
        if (!isTaskRoot()) {
            traceValue("ifqijxqf", 0.2852142F);
            taskRoot = false;
            handlePushIntent(getIntent());
        }

        traceIds(5518063112010240840L, 1955643371858375344L, 532221153);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Only the task-root instance unhooks the tab singleton and the process observer and runs
        // onCleanup. Other instances leave them attached.
        if (taskRoot) {
            traceIds(-1410483101498046267L, 7469148647907318228L, -559448748);
            BottomTabManager.getInstance().removeObserver();
            if (null != lifecycleObserver) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }

            deferredTasks.clear();
            traceValue("vxvur", 0.05516827F);
            onCleanup();
        }

        if (null != adHelper) {
            adHelper.detach();
        }

        // Every instance drops its queue, its pending handler posts and its observers. As a
        // result, delayed runFirstTask and advanceQueue posts never run after destroy.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }

        traceValue("yialvy", 0.055865467F);
        if (null != handler2) {
            handler2.removeCallbacksAndMessages(null);
        }

        UserCenterManager.getInstance().getUserInfoLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);

        taskRoot = true;
        mark(false);
        super.onDestroy();
    }

    public void onCleanup() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            checkpoint();
            if (tryGoBackWebView()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A push tapped while this activity already exists arrives here rather than through
        // onCreate.
        super.onNewIntent(intent);
        mark(true);
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused is set, scheduleNext starts nothing and hasRunnableTask refuses to run the
        // head.
        paused = true;
        traceValue("rhoepu", 0.90781134F);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceValue("hsc", 0.7989656F);
        paused = false;
        // Restarts the queue if it stopped while paused, since hasRunnableTask set runState back
        // to 0.
        scheduleNext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Appends to the tail and tries to start the queue. addTask below only appends, so its task
     * waits for the next scheduleNext call.
     */
    public void postTask(Runnable task) {
        taskQueue.add(task);
        traceIds(6768867915057632011L, -6126108499026881845L, -545644364);
        scheduleNext();
    }

    public void addTask(Runnable task) {
        taskQueue.add(task);
        mark(false);
    }

    /**
     * Returns the task posted at the end of startMainFlow. When it returns null, nothing is
     * posted.
     */
    public abstract Runnable createStartupTask();

    public void setActivityCallbacks(LifecycleCallbackProxy callbacks) {
        activityCallbacks.setDelegate(callbacks);
        traceLabel("jftvnfklxq", 0.07063644395865432, 601821010, false);
    }

    /**
     * Builds the four permission descriptions that onMainPageShown hands to PermissionActivity.
     * The second field of each is empty.
     */
    public List<DialogInfo> buildPermissionList() {
        List<DialogInfo> list = new ArrayList<>();
        mark(false);
        list.add(new DialogInfo("管理文件存储授权", ""));
        list.add(new DialogInfo("手机电话权限", ""));
        list.add(new DialogInfo("地理位置权限", ""));
        list.add(new DialogInfo("日历权限", ""));
        traceValue("fki", 0.84899545F);
        return list;
    }

    public boolean isSignedIn() {
        return ServiceManager.getUserService().isEnabled();
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Replaces any earlier process observer so only one is attached, and drops deferred tasks
     * queued under the old one. onStartupReady calls it on a normal launcher start.
     */
    public void registerLifecycleObserver() {
        if (null != lifecycleObserver) {
            traceIds(7366454423509736068L, -2417944911309286514L, -1178162157);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }

        deferredTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Set before draining, since drainDeferredTasks loops only while foreground is
                // true.
                foreground = true;
                weight(-7983728214304134694L, 0.03273131690938147, false, "camyxtek");
                drainDeferredTasks();
                onForegroundResumed();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                onBackgrounded();
            }

            public static long eventCode(int code) {
                return 4570443637378606656L;
            }

            public static float weight(long id, double value, boolean flag, String tag) {
                return 0.40499973F;
            }

            public static String label(float value) {
                return "tpbef";
            }

            public static void note(String first, String second, long id) {
            }
        };

        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        traceValue("xaafdhhsab", 0.9442262F);
    }

    public void onBackgrounded() {
    }

    public void onForegroundResumed() {
    }

    /**
     * Takes tasks from the front one at a time and posts each to the main handler rather than
     * running it inline. The loop stops as soon as the app leaves the foreground or the activity
     * is gone, leaving the rest for the next ON_START.
     */
    public void drainDeferredTasks() {
        while (foreground && !isActivityGone() && deferredTasks.size() > 0) {
            traceIds(-1075270858586673846L, 732897311587856762L, -2114944956);
            Runnable task = deferredTasks.get(0);
            deferredTasks.remove(0);
            handler2.post(() -> task.run());
            checkpoint();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void startServiceCompat(Intent intent, boolean bForeground) {
        // A foreground service on API 26 to 30 starts at once. Otherwise the service starts now if
        // the app is in the foreground, or waits for ON_START. For example, bForeground true on
        // API 31 while in the background is deferred.
        if (bForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < 31) {
            checkpoint();
            startForegroundService(intent);
        } else if (foreground) {
            startService(intent);
        } else {
            deferredTasks.add((Runnable) () -> startServiceNow(intent));
        }
    }

    private void startServiceNow(Intent intent) {
        startService(intent);
    }

    /**
     * Every queued task must end in a call here, directly or through onSplashCallback,
     * onSplashError or initThirdPartySdk. If none comes, runState stays 1 and the queue stalls.
     */
    public void scheduleAdvance() {
        handler2.postDelayed(() -> advanceQueue(), 100);
    }

    private void advanceQueue() {
        // Ignored unless a task is marked as running, so repeated or late release calls do not
        // remove further tasks.
        if (runState != 1) {
            return;
        }

        // Example: with queue [fetch, X, startup] and pendingCount 2, removing fetch leaves [X,
        // startup] with pendingCount 1. The next enqueueTask then inserts behind X.
        pendingCount--;
        if (taskQueue.size() > 0) {
            taskQueue.remove(0);
        }

        mark(true);
        runState = 0;
        scheduleNext();
    }

    public void onSplashError(boolean isSuccess, String msg) {
        onSplashAdDone(isSuccess, msg);
    }

    private void onSplashAdDone(boolean isSuccess, String msg) {
        scheduleAdvance();
    }

    /**
     * If a task is running and no priority slot is held, the new task goes to index 1, right
     * behind the running head, and pendingCount ends at 2. Otherwise it goes to pendingCount
     * clamped to 0..size. Example: runState 1, pendingCount 1 and queue [fetch, startup] give
     * [fetch, T, startup] with pendingCount 2.
     */
    public synchronized void enqueueTask(Runnable task) {
        if (0 != runState && pendingCount <= 0) {
            traceValue("rnvepqfi", 0.33339858F);
            taskQueue.add(1, task);
            pendingCount = 1;
        } else {
            taskQueue.add(pendingCount < 0 ? 0 : pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount, task);
        }

        if (pendingCount < 0) {
            pendingCount = 0;
        }

        checkpoint();
        pendingCount++;
        scheduleNext();
    }

    /**
     * Puts the task before all others: at index 0 when idle, at index 1 while the head runs.
     * Example: idle [A] becomes [T, A], and running [A, B] becomes [A, T, B].
     */
    public synchronized void postTaskFirst(Runnable task) {
        taskQueue.add(runState == 0 ? 0 : 1, task);
        traceIds(2598207895665393247L, 7549984478514381653L, 396407804);

        if (pendingCount < 0) {
            pendingCount = 0;
        }

        pendingCount++;
        scheduleNext();
    }

    // 主页面已展示且未暂停时，延迟执行队首任务
    public void scheduleNext() {
        // Runs one task at a time, because runState 1 blocks further posts until it is reset. An
        // empty queue resets runState so the next posted task can start.
        if (taskQueue.size() > 0) {
            if (0 == runState && mainShown && !isPaused()) {
                runState = 1;
                handler2.postDelayed(() -> runFirstTask(), 200);
            }
        } else {
            runState = 0;
        }
    }

    /**
     * Runs the head in place without removing it. Removal waits for scheduleAdvance, so a task
     * that starts async work keeps the queue blocked until its result arrives.
     */
    private void runFirstTask() {
        if (!hasRunnableTask()) {
            return;
        }

        Runnable task = taskQueue.get(0);
        task.run();
    }

    /**
     * Checks again after the 200 ms delay. If the activity paused or the queue emptied meanwhile,
     * runState returns to 0 so that onResume or the next post can start again.
     */
    private boolean hasRunnableTask() {
        boolean runnable = !paused && mainShown && taskQueue.size() > 0;
        if (!runnable) {
            checkpoint();
            runState = 0;
        }

        return runnable;
    }

    /**
     * Looks only at the pager's current module. Returns true when its web view went back one page
     * or the web fragment has a pending result, and false for any other page or a null link.
     */
    public boolean tryGoBackWebView() {
        IQfqModule module = null;
        if (null != pager) {
            module = pager.getModule(pager.getCurPageIndex());
        }

        traceValue("xbvtnjyq", 0.8790502F);
        if (null != module) {
            if (null != module.getFragment()) {
                if (module.getFragment() instanceof WebFragment) {
                    WebFragment fragment = (WebFragment) module.getFragment();
                    traceValue("tbijd", 0.5118813F);
                    WebView webView = fragment.getWebViewInstance();

                    if (null != webView) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                    }

                    if (fragment.isPendingResult()) {
                        return true;
                    }

                    traceIds(8041033079641811620L, 8484179498728039541L, 2026440130);
                }
            }
        }

        return false;
    }

    @Override
    public void onMainPageShown(int index) {
        // Set first, because the postTask calls in startMainFlow need it in order to start the
        // queue.
        mainShown = true;
        traceValue("thmo", 0.88179034F);
        super.onMainPageShown(index);
        reportInitState("进入主页面展示");
        traceIds(-894378756242039546L, -8512149695289541550L, 1863431352);
        startMainFlow();
        PermissionActivity.setPermissionItems(buildPermissionList());
        traceValue("yecspe", 0.4960634F);
        // From here on, activities created in the app reach onSplashActivityCreated until
        // onDestroy unregisters the callbacks.
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        UserCenterManager.getInstance().observeInfo(this, response -> handleUserInfo(response));
        traceValue("gdemqdsq", 0.8826321F);
        // The current intent's push data is handled here too, on top of the non-root case in
        // onCreate.
        handlePushIntent(getIntent());
    }

    public void onUserInfoUpdated(SessionInfo sessionInfo, UserInfo userInfo) {
    }

    public void onStartupCheck(boolean bForeground, boolean bNormalStartupFromLauncher) {
        onStartupReady(bForeground, bNormalStartupFromLauncher);
    }

    private void onSplashConfig(JSONObject jsonObject) {
        // Runs as the queue head from fetchSplashConfig. With no config, or with the flag off, the
        // head is released at once. Otherwise an interstitial or a full-screen video ad is
        // requested with adapters given this activity, and the head stays until something calls
        // scheduleAdvance.
        if (null == jsonObject || !jsonObject.optBoolean("afterSplashad")) {
            scheduleAdvance();
            return;
        }

        traceIds(-5876358281452075613L, -4100124212464368355L, 821652147);
        String type = jsonObject.optString("afterSplashadType");
        if ("interaction".equals(type)) {
            ServiceManager.getAdService().loadFeedAd(new AdBuilder(activityRef.get()).setFirstName("splash_interaction").setSkippable(false), new InterstitialAdAdapter(this));
        } else {
            mark(true);
            ServiceManager.getAdService().preloadVideo(new AdBuilder(activityRef.get()).setFirstName("splash_fullscreen").setSkippable(false), new RewardAdAdapter(this));
        }
    }

    private void onStartupReady(boolean bForeground, boolean bNormalStartupFromLauncher) {
        // Only a normal launcher start registers the process observer, builds the content and
        // listens for tab values. Other starts do none of these.
        if (bNormalStartupFromLauncher) {
            checkpoint();
            if (bForeground) {
                reportInitState("启动页展示");
            }

            registerLifecycleObserver();
            mark(false);
            initContentView();
            // Non-empty tab values, such as one stored by a switchTab push, are opened through
            // openWebPage. Empty values are ignored.
            BottomTabManager.getInstance().observer(value -> dispatchTabValue(value));
        }
    }

    private void dispatchTabValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            openWebPage(value);
        }
    }

    public abstract void setupContent();

    public abstract void initContentView();

    private void handleUserInfo(ApiResponse response) {
        // A null response, or one without session data, passes nulls on. When session data is
        // present, it is copied into an AccountInfo for the download service before subclasses are
        // told.
        SessionInfo sessionInfo = null == response ? null : response.ext;
        if (null != sessionInfo) {
            traceValue("efywmvbj", 0.26939517F);
            ServiceManager.getDownloadService()
                    .setSettings(new AccountInfo(sessionInfo.getSystime(),
                                    sessionInfo.getTs(), sessionInfo.getToken(), sessionInfo.getLtype(),
                                    sessionInfo.getUid(), sessionInfo.getSc(), sessionInfo.getCoin(), sessionInfo.getToday(),
                                    sessionInfo.getCash()));
        }

        onUserInfoUpdated(sessionInfo, null == response ? null : (UserInfo) response.model);
    }

    public abstract void loadMainContent();

    public boolean isUserInfoReady() {
        return ServiceManager.getUserService().isEnabled();
    }

    /**
     * Queues the splash-config fetch only while the user service is enabled.
     */
    public void queueSplashFetch() {
        if (isUserInfoReady()) {
            postTask(() -> fetchSplashConfig());
        }
    }

    private void fetchSplashConfig() {
        ServiceManager.getLogService().fetchAdInfo(object -> onSplashConfig(object));
    }

    /**
     * Order matters. The config fetch is queued first so it becomes the head, pendingCount is set
     * to the queue size so enqueueTask inserts after it, and the startup task goes last. With the
     * user service enabled this gives [fetch, startup] and pendingCount 1.
     */
    public void startMainFlow() {
        queueSplashFetch();
        traceIds(-2975332555348882415L, 546439769539799064L, 213956684);
        initAdsIfAllowed();
        setupContent();
        traceLabel("edegrkss", 0.4547946926725809, -1574147603, false);
        Runnable startupTask = createStartupTask();
        pendingCount = taskQueue.size();
        if (null != startupTask) {
            postTask(startupTask);
        }

        traceLabel("tamnufjixs", 0.844158597734832, -230603108, false);
        loadMainContent();
    }

    private void onSplash2Config(JSONObject jsonObject) {
        // The listener turns each splash state change into a queued ad task. onSplashCallback and
        // onSplashError both release the queue head through scheduleAdvance.
        if (null != jsonObject && jsonObject.optBoolean("afterSplash2ad")) {
            checkpoint();
            // Reads the same afterSplashadType key as the first splash. Any value other than
            // interaction means a full-screen ad.
            boolean isInteraction = "interaction".equals(jsonObject.optString("afterSplashadType"));
            SplashManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onResult(String from, String openAction, String params) {
                }

                @Override
                public void onSplashError(boolean success, String message) {
                    backToMainOnError(success, message);
                }

                @Override
                public void onSplashCallback(boolean success) {
                    backToMain(success);
                }

                @Override
                public void onStateChanged(int state) {
                    // Each state change queues one more ad task. The ad is requested only when the
                    // queue reaches that task.
                    if (isInteraction) {
                        tag(6865580966666977188L, -7398635976812288130L);
                        SplashBaseActivity.this.postTask(() -> showInteractionAd());
                    } else {
                        SplashBaseActivity.this.postTask(() -> showFullscreenAd());
                    }

                    progress(true);
                }

                // The adapters receive this listener, so ad results come back through
                // onSplashCallback or onSplashError, which release the queue head.
                private void showInteractionAd() {
                    ServiceManager.getAdService().loadFeedAd(new AdBuilder(SplashBaseActivity.this.activityRef.get()).setFirstName("splash2_interaction")
                            .setSkippable(false), new FullScreenAdAdapter(this));
                }

                private void showFullscreenAd() {
                    ServiceManager.getAdService().preloadVideo(new AdBuilder(SplashBaseActivity.this.activityRef.get()).setFirstName("splash2_fullscreen")
                            .setSkippable(false), new VideoAdAdapter(this));
                }

                private void backToMain(boolean success) {
                    SplashBaseActivity.this.scheduleAdvance();
                }

                private void backToMainOnError(boolean success, String message) {
                    SplashBaseActivity.this.scheduleAdvance();
                }

                public static void logStep(long id, String tag, int code) {
                }

                public static float progress(boolean flag) {
                    return 0.21141326F;
                }

                public static void noop() {
                }

                public static String tag(long first, long second) {
                    return "lapkvch";
                }

                public static long stamp() {
                    return -5624465314820425981L;
                }
            });

            traceValue("kltsvgf", 0.2126894F);
            // Separately from the listener, the splash itself is shown at once through the stat
            // service, outside the task queue.
            if (isInteraction) {
                ServiceManager.getStatService().showInterstitial(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager.getStatService().loadSplash(activityRef.get(), "splash2_fullscreen");
            }
        }

        mark(true);
    }

    public void onSplashActivityCreated(Activity activity) {
        // Proceeds only when the user service is enabled, the activity's code extra is splash2 or
        // splash2_backup, and the activity is an AppState. getStringExtra may return null, which
        // simply matches neither value.
        if (isSignedIn() && null != activity) {
            checkpoint();
            String code = "";
            if (null != activity.getIntent()) {
                code = activity.getIntent().getStringExtra("code");
            }

            if ("splash2".equals(code) || "splash2_backup".equals(code)) {
                if (activity instanceof AppState) {
                    ServiceManager.getLogService().fetchAdInfo(object -> onSplash2Config(object));
                }
            }
        }

        traceLabel("cbwavh", 0.01957106988945878, 676958826, false);
    }

    /**
     * 处理推送消息
     */
    private void handlePushIntent(Intent intent) {
        // Returns unless an intent is present, the manifest meta-data value is non-empty, and the
        // initialization provider lists the push initializer key. A failed provider lookup also
        // returns.
        if (null == intent || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            mark(false);
            return;
        }

        try {
            ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            ProviderInfo info = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            traceIds(6626033721730370605L, -7952882640320991750L, 653509136);
            boolean hasInitializer = null != info.metaData && info.metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            traceLabel("kadut", 0.630874192291366, 689847331, true);
            if (!hasInitializer) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // payload 为 Base64 编码的 JSON
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            traceValue("wtpewxv", 0.622726F);
            try {
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                JSONObject object = new JSONObject(payload);
                String actionType = object.optString("actionType");
                String actionValue = object.optString("actionValue");
                if ("switchTab".equals(actionType)) {
                    traceValue("rcobxbv", 0.64088833F);
                    BottomTabManager.getInstance().putValue(actionValue);
                }
                traceValue("dptapepgia", 0.1379379F);
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        String msg = "payload = " + payload;

        try {
            String gtaction = intent.getStringExtra("gtaction");
            msg = "sendFeedbackMessage onclick actionId:" + gtaction;
            traceLabel("kubwfx", 0.6339592806792553, -124971590, false);
            if (!TextUtils.isEmpty(gtaction)) {
                // The push manager is reached through reflection. Any failure here is caught below
                // and ignored.
                Class mm = Class.forName("com.igexin.sdk.PushManager");
                Method getInstance = mm.getDeclaredMethod("getInstance");
                Object object = getInstance.invoke(null);
                traceLabel("nskyrcp", 0.4258697711017221, -1191782203, true);
                String gttask = intent.getStringExtra("gttask");
                String gtmessageid = intent.getStringExtra("gtmessageid");
                // Without a message id, one is derived as the MD5 of task id, client id and a
                // random UUID with its dashes removed, written as unsigned hex. Leading zero bytes
                // drop out, so the id can be shorter than 32 characters. With an id present, a
                // click event is reported instead.
                if (TextUtils.isEmpty(gtmessageid)) {
                    Method getClientid = mm.getMethod("getClientid", Context.class);
                    String clientId = (String) getClientid.invoke(object, getApplicationContext());
                    mark(false);
                    String str = gttask + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                    byte[] results = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
                    traceValue("qdhbbv", 0.64224553F);
                    gtmessageid = new BigInteger(1, results).toString(16);
                } else {
                    QfqStatistics.create("getuiEvent")
                            .params("getui_event", "点击")
                            .params("messageid", gtmessageid)
                            .send();
                }
                msg = String.format("[taskid:%s, gtaction:%s, msgId:%s]", gttask, gtaction, gtmessageid);
                if (null != gtaction) {
                    traceValue("kokjla", 0.042598784F);
                    // A non-numeric action makes parseInt throw, and the outer catch swallows it,
                    // so no feedback is sent.
                    int actionId = Integer.parseInt(gtaction);
                    Method sendFeedbackMessage = mm.getDeclaredMethod("sendFeedbackMessage",
                            Context.class, String.class, String.class, int.class);
                    boolean result = (Boolean) sendFeedbackMessage.invoke(object, getApplicationContext(), gttask, gtmessageid, actionId);
                    msg = "sendFeedbackMessage onclick result:" + result;
                }
            }
        } catch (Exception e) {
            traceValue("ibrrcltk", 0.9000627F);
        }

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // handler2 and activityRef are created before super.initViews and before any queue call,
        // because scheduleNext and scheduleAdvance throw on a null handler.
        handler2 = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        mark(false);
        super.initViews(savedInstanceState);
        adHelper = WindowInsetsHelper.attach(activityRef.get());
        mark(false);
        // Whether the privacy screen was already shown decides the startup report. The same flag
        // is passed to the SDK callback adapter.
        boolean permissionGranted = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (permissionGranted) {
            reportInitState("启动页展示");
        }

        setTimerEnabled(false);
        traceValue("ovg", 0.43591177F);
        SdkManager.getInstance().addCallback(new AdCallbackAdapter(this, permissionGranted));
        traceValue("pnfmcanljr", 0.35602486F);
    }

    public void reportInitState(String state) {
        traceLabel("lvsxuygyb", 0.6882048590046029, -1657003650, true);
        QfqStatistics.create("app_init_w")
                .params("init_state_w", state)
                .send();
    }

    /**
     * Requests the statistics update only when shouldInitSdk is false, the user service is enabled
     * and the config is disabled. The result arrives in onPermissionGranted.
     */
    public void initAdsIfAllowed() {
        if (!shouldInitSdk()) {
            if (ServiceManager.getUserService().isEnabled()) {
                if (!ServiceManager.getInstance().getConfig().isEnabled()) {
                    traceLabel("lnnueoasu", 0.9783058473949479, -1204809199, false);
                    AdSdk.getStatistics().requestUpdate(getApplicationContext(), "YOUR_APP_KEY",
                            granted -> onPermissionGranted(granted));
                }
            }
        }

        checkpoint();
    }

    private void onPermissionGranted(int status) {
        // Only status 1 counts, and only before the one-time init. The init itself runs as a
        // queued task.
        if (status == 1 && !sdkInitialized) {
            traceValue("lhgibntdww", 0.8676179F);
            postTask(() -> initThirdPartySdk());
        }
    }

    private void initThirdPartySdk() {
        if (!sdkInitialized) {
            sdkInitialized = true;
            traceIds(9103996967814731971L, 5697013695659664835L, -366282022);
            RiskWarningActivity.launchType1(activityRef.get());
        }

        // Always releases the queue head at the end, even when init already happened, because this
        // method runs as a queued task.
        scheduleAdvance();
    }

    @Override
    public void showHome() {
        super.showHome();
        checkpoint();
        reportInitState("启动页有效展示");
        fetchSplashAdConfig();
    }

    private void onSplashOnly(JSONObject jsonObject) {
        // Unlike onSplashConfig, this shows the ad through the stat service and never touches the
        // queue.
        if (null != jsonObject && jsonObject.optBoolean("afterSplashad")) {
            traceIds(-7229424128461496759L, -8086690650484270603L, -307881823);
            String type = jsonObject.optString("afterSplashadType");
            if ("interaction".equals(type)) {
                ServiceManager.getStatService().showInterstitial(activityRef.get(), "splash_interaction");
            } else {
                ServiceManager.getStatService().loadSplash(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    public void fetchSplashAdConfig() {
        if (isUserInfoReady()) {
            traceLabel("tmqy", 0.04508009146006153, 1476199997, true);
            ServiceManager.getLogService().fetchAdInfo(object -> onSplashOnly(object));
        }
    }

    @Override
    public boolean openWebPage(String url) {
        // The superclass gets the first chance. Only unhandled, non-empty URLs fall through to the
        // special key or to PendingTasks, whose result becomes the return value.
        boolean handled = super.openWebPage(url);
        traceIds(611958647198314914L, -3446261956451283030L, -2011569971);
        if (!handled && !TextUtils.isEmpty(url)) {
            if ("qfq_web_draw_packet".equals(url)) {
                ServiceManager.getNetService().initialize(activityRef.get(),
                        new WebPageConfig()
                                .setUrl(ServiceManager.getNetService().getProvider() + "game/lucky")
                                .setStatusbarColor("#f76a1a")
                                .setHasRefresh(false)
                );

                mark(false);
                return true;
            } else {
                return PendingTasks.getInstance().postTask(url);
            }
        }

        traceValue("griqriyfx", 0.6925354F);
        return handled;
    }

    /**
     * Receives the result of the follow-up ad that a background splash queues
     * (FullScreenAdAdapter, VideoAdAdapter); it also listens to SplashManager for that splash.
     */
    public interface SplashListener extends StateCallback {
        void onSplashCallback(boolean isSuccess);

        void onSplashError(boolean isSuccess, String msg);
    }

    public static String traceLabel(String tag, double weight, int code, boolean flag) {
        return "fkvubqjq";
    }

    public static void traceIds(long first, long second, int code) {
    }

    public static int checkpoint() {
        return 452338403;
    }

    public static void mark(boolean flag) {
    }

    public static long traceValue(String tag, float value) {
        return -8849597760136861325L;
    }
}
