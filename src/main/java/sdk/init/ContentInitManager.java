/*
 * Manages one initialization of the content SDK per process. attach stores the host SDK info and
 * debug flag, and initIfReady checks the process type and attachment state before starting.
 * initContent then reads the JSON config from assets on a background thread unless it is already
 * cached, and applyConfig hands the assembled parameters to the loader. The outcome comes back
 * through DpInitListener, which retries a failure up to ten times before reporting it. Callbacks
 * registered before the outcome are queued and posted to the main thread, while later
 * registrations receive the stored result directly.
 */
package sdk.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.init.SdkInitializer;

import app.metrics4.InitCallback;

import app.sdk.config.AdConfig2;
import app.logging.CsjLogUtils;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 头条等内容SDK的管理类
 */
public class ContentInitManager {

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final ContentInitManager INSTANCE = new ContentInitManager();
    /**
     * Matched only against names at the root of the assets directory.
     */
    private static final String CONTENT_FILE_NAME = "csj_content.json";

    private Context appContext;

    /**
     * Boxed so that null means attach has not run yet; initIfReady parks in state -2 while it is
     * null.
     */
    private Boolean debug;

    private Handler mainHandler;

    /**
     * Callbacks waiting for an outcome; duplicates are rejected on registration, and the list is
     * cleared once success is delivered.
     */
    private final List<InitCallback> pendingCallbacks;

    /**
     * Code and message of the last failure, replayed to callbacks that register after it.
     */
    private int errorCode;

    private String failMessage;

    /**
     * Null means no outcome yet, true means success and false means failure; registerCallback and
     * restart branch on this.
     */
    private Boolean initDone;

    /**
     * Success and failure both reset this to -1, so a later call can start initialization again.
     */
    private int initState;// -2：暂停，等待QfqSdk初始化 -1：未开始 0：初始化中……

    /**
     * Created on the first applyConfig and reused by later attempts and restarts.
     */
    private SdkInitializer contentLoader;

    private QfqSdkInfo sdkInfo;

    /**
     * Parsed config cached after the first asset read, so retries apply it without reading the
     * file again.
     */
    private AdConfig2 sdkConfig;

    /**
     * Copied from the config's live section on each applyConfig when that section is present.
     */
    private String liveCardAdCodeId;

    /**
     * Counts consecutive failed completions for the retry limit in DpInitListener; restart resets
     * it to 0.
     */
    private int retryCount;

    /**
     * Preferences key under which the main process stores the SDK info as JSON.
     */
    private static final String TEMP_SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    private ContentInitManager() {
        disableLogging();

        // Bound to the main looper so callbacks run on the UI thread, whichever thread completion
        // arrives on.
        mainHandler = new Handler(Looper.getMainLooper());

        initState = -1;

        pendingCallbacks = new ArrayList<>();
    }

    public static ContentInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every process keeps the info in memory, but only the main process persists it.
     */
    public void attach(Context context, boolean debug, QfqSdkInfo qfqSdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            String json = QfqStringUtil.toJson(qfqSdkInfo);
            QfqPreferencesUtil.putString(context, TEMP_SDK_INFO_KEY, json);
        }

        this.appContext = context;

        this.sdkInfo = qfqSdkInfo;

        this.debug = debug;

        // Resumes an initialization that was parked because it ran before attach.
        if (initState == -2) {
            initIfReady();
        }
    }

    /**
     * Checks run in a fixed order: parked and unattached, then a wrong process, then not attached,
     * then already running. Only after all of them pass does it start loading.
     */
    public synchronized void initIfReady() {
        // A parked state still waiting for attach (debug unset) returns early here.
        if (initState == -2 && debug == null) {
            CsjLogUtils.warnIfEmpty("等待QFQ SDK 初始化完成");
            return;
        }

        boolean mainProcess = QfqSystemUtil.isMainProcess(appContext);

        String processName = QfqSystemUtil.getProcessName(appContext);

        // For example, a process name ending in ":miniapp" passes this check even though it is not
        // the main process.
        boolean miniappProcess = !TextUtils.isEmpty(processName)
                && processName.contains("miniapp");
        if (!mainProcess && !miniappProcess) {//该SDK宿主只在两个进程中做初始化操作。
            CsjLogUtils.warnIfEmpty("既不是主进程，也不是小程序进程，不需要做初始化");
            return;
        }

        // Parking in -2 lets attach resume the work once the debug flag arrives.
        if (debug == null) {
            initState = -2;
            CsjLogUtils.warnIfEmpty("等待QFQ SDK 初始化完成");
            return;
        }

        // A second call while loading is in progress returns here, so the loader is not started
        // twice.
        if (initState == 0) {
            CsjLogUtils.warnIfEmpty("穿山甲内容初始化中");
            return;
        }

        if (initState == -1 || initState == -2) {
            initState = 0;
            CsjLogUtils.warnIfEmpty("穿山甲内容初始化开始执行[processName=" + processName + "]");
        }

        // State is already 0 at this point; onInitFailed puts it back to -1 and reports code 401.
        if (sdkInfo == null) {
            onInitFailed(401, "qfqSdkInfo is null");
            return;
        }

        // Only the main process passes shouldLoad as true; a miniapp process passes false.
        initContent(mainProcess);
    }

    /**
     * A cached config is applied synchronously on the calling thread; otherwise the asset read and
     * apply run on a new thread.
     */
    private void initContent(boolean shouldLoad) {
        if (sdkConfig != null) {
            applyConfig(sdkConfig, shouldLoad);
            return;
        }

        Thread thread = new Thread(() -> {

            CsjLogUtils.warnIfEmpty("从assets目录获取穿山甲配置");

            try {
                StringBuilder builder = new StringBuilder();

                String[] fileNames = appContext.getAssets().list("");
                for (String fileName : fileNames) {
                    if (CONTENT_FILE_NAME.equals(fileName)) {//找到csj_content.json文件
                        try {
                            InputStream is = appContext.getAssets().open(fileName);
                            disableLogging();

                            InputStreamReader inputReader = new InputStreamReader(is);
                            BufferedReader bufReader = new BufferedReader(inputReader);
                            String line;
                            while ((line = bufReader.readLine()) != null) {
                                // Trimmed lines are joined without separators, so the JSON is
                                // parsed as a single line.
                                builder.append(line.trim());
                            }
                            disableLogging();
                            bufReader.close();
                            inputReader.close();
                            is.close();

                            // A read or parse exception is caught below and leaves sdkConfig null,
                            // which applyConfig reports as 404.
                            sdkConfig = QfqStringUtil.fromJson(builder.toString(), AdConfig2.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CsjLogUtils.warnIfEmpty(e.getMessage());
                        }
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs whether or not the file was found; a missing file reaches applyConfig as null.
            applyConfig(sdkConfig, shouldLoad);
        });
        thread.start();
    }

    /**
     * The parameter shadows the field. Every other value placed in the parameters comes from the
     * manager's fields.
     */
    private void applyConfig(AdConfig2 sdkConfig, boolean shouldLoad) {
        if (sdkConfig == null) {
            CsjLogUtils.infoIfEmpty("获取穿山甲配置失败");
            onInitFailed(404, "获取穿山甲配置失败");
            return;
        }

        CsjLogUtils.errorIfEmpty("获取穿山甲配置成功");

        ContentInitParams contentInitParams = new ContentInitParams();

        contentInitParams.shouldLoad = shouldLoad;

        contentInitParams.sdkInfo = sdkInfo;

        contentInitParams.config = sdkConfig;

        // The listener reports the loader's result back through onInitComplete.
        contentInitParams.initListener = new DpInitListener(appContext);

        AdConfig2.LiveAdConfig liveConfig = sdkConfig.live;
        if (liveConfig != null) {
            liveCardAdCodeId = liveConfig.live_card_ad_code_id;
        }

        if (contentLoader == null) {
            contentLoader = new SdkInitializer();
        }

        contentLoader.init(appContext, contentInitParams);

    }

    /**
     * If an outcome already exists, the callback is invoked synchronously on the caller's thread
     * instead of being posted. Otherwise it is queued and an initialization is triggered.
     */
    public synchronized void registerCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (initDone != null) {
            if (initDone) {
                callback.onSuccess();
            } else {
                callback.onError(errorCode, failMessage);
            }
        } else {
            if (!pendingCallbacks.contains(callback)) {
                pendingCallbacks.add(callback);
            }
            initIfReady();
        }
    }

    public synchronized void removeCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (pendingCallbacks.contains(callback)) {
            pendingCallbacks.remove(callback);
        }
    }

    /**
     * Clearing the queue means later registrations take the initDone branch instead of waiting.
     */
    private synchronized void notifySuccess() {
        CsjLogUtils.errorIfEmpty("穿山甲内容初始化成功");

        initDone = true;
        initState = -1;

        for (InitCallback callback : pendingCallbacks) {
            this.mainHandler.post(callback::onSuccess);
        }

        pendingCallbacks.clear();
    }

    /**
     * Storing the code and message lets registerCallback replay this failure to late callers.
     */
    private synchronized void onInitFailed(int reason, String message) {
        CsjLogUtils.errorIfEmpty(String.format("穿山甲内容初始化失败【%s】", message));
        this.errorCode = reason;
        this.failMessage = message;

        this.initDone = false;
        this.initState = -1;
        for (InitCallback callback : pendingCallbacks) {
            this.mainHandler.post(() -> callback.onError(reason, message));
        }
    }

    /**
     * Only acts after an outcome exists; the outer check avoids taking the lock otherwise. It
     * restarts loading directly with shouldLoad true, without the process checks in initIfReady.
     */
    public void restart() {
        if (initDone != null) {
            synchronized (this) {
                if (initDone != null) {
                    initDone = null;
                    retryCount = 0;
                    initState = 0;
                    initContent(true);
                }
            }
        }
    }

    private static void disableLogging() {
    }

    /**
     * Declared as an inner class so it can read and update the manager's retry count and state.
     */
    public class DpInitListener implements DPSdkConfig.InitListener {
        private final Context appContext;

        public DpInitListener(Context appContext) {
            this.appContext = appContext;
        }

        @Override
        public void onInitComplete(boolean success, String msg) {
            CsjLogUtils.infoIfEmpty(String.format("DPSdk onInitComplete [%b, %s, %d]", success, msg, retryCount));
            if (success) {
                notifySuccess();
            } else {
                // Failures 1 to 3 retry at once. Failures 4 to 10 wait retryCount*200 ms, for
                // example 800 ms after the fourth and 2000 ms after the tenth. The eleventh
                // failure reports 400.
                if (retryCount < 10) {
                    retryCount++;
                    // Without this reset, initIfReady would see state 0 and return without
                    // retrying.
                    initState = -1;
                    if (retryCount > 3) {
                        // A Handler built with no arguments uses the looper of the thread
                        // delivering this callback.
                        new Handler().postDelayed(this::retryInit, retryCount * 200);
                    } else {
                        initIfReady();
                    }
                } else {
                    onInitFailed(400, msg);
                }
            }

        }

        private void retryInit() {
            initIfReady();
        }
    }

}
