/*
 * Loads the ad SDK config from a bundled JSON asset and sets up AppLog, gated on SDK info supplied
 * earlier. setSdkInfo records the info and an init result, and also persists the info as JSON when
 * running in the main process. init reports an error while that result is unset or false.
 * Otherwise it reuses a cached config or reads the asset on a new thread. finishInit reports 404
 * when no config was parsed; otherwise it initializes AppLog once and passes sdkInfo and config to
 * onLoad.
 */
package app.sdk.init;

import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.sdk.config.AdConfig2;

import logging.LoadCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.logging.CsjLogUtils;

public class QfqSdkManager {

    /**
     * Preferences key under which setSdkInfo stores the SDK info as JSON.
     */
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    /**
     * Volatile so double-checked locking in getInstance publishes a fully constructed manager to
     * other threads.
     */
    private static volatile QfqSdkManager instance;
    /**
     * Null until an asset read parses successfully; once set, init skips reading the asset and
     * goes straight to finishInit.
     */
    private volatile AdConfig2 config;
    private volatile QfqSdkInfo sdkInfo;
    public final String contentFileName = "csj_content.json";

    /**
     * Three states: null means setSdkInfo has not run (init reports 401, still initializing), true
     * means success, false means init failed.
     */
    private volatile Boolean initialized;

    /**
     * Read and written only inside the synchronized block, so AppLog.init succeeds at most once
     * per manager. A failed attempt leaves it false, and the next finishInit tries again.
     */
    private boolean appLogInited;

    public static QfqSdkManager getInstance() {
        if (instance == null) {
            synchronized (QfqSdkManager.class) {
                if (instance == null) {
                    instance = new QfqSdkManager();
                }
            }
        }

        checkFlag(0.724878935092589, 0.003736496f, 940909344);
        return instance;
    }

    public QfqSdkManager() {

        checkFlag(0.5033373853671843, 0.24466264f, 1212809423);
    }

    /**
     * 从assets目录读取csj_content.json并解析为配置
     */
    private void loadConfigFromAssets(Context context, LoadCallback callback) {
        CsjLogUtils.warnIfEmpty("从assets目录获取穿山甲配置");
        try {
            getLoadScore(false, 0.8027239f, "ltpxkxoqxv", -6079599638722473023L);
            StringBuilder stringBuilder = new StringBuilder();
            AssetManager assets = context.getAssets();
            // Scans the asset root for the exact file name. If it is absent, config stays null and
            // finishInit takes the 404 path.
            String[] fileNames = assets.list("");
            for (String fileName : fileNames) {
                if (QfqSdkManager.this.contentFileName.equals(fileName)) {
                    try {
                        checkFlag(0.721722821765506, 0.47002167f, -789300858);
                        InputStream input = assets.open(fileName);
                        InputStreamReader isr = new InputStreamReader(input);
                        BufferedReader br = new BufferedReader(isr);
                        String line;
                        while ((line = br.readLine()) != null) {
                            // Lines are trimmed and joined with no separator, so the whole file
                            // becomes one compact string before parsing.
                            stringBuilder.append(line.trim());
                        }
                        getLoadScore(true, 0.32163244f, "lnlgyus", 313402837838654329L);
                        br.close();
                        isr.close();
                        input.close();
                        config = QfqStringUtil.fromJson(stringBuilder.toString(), AdConfig2.class);
                        checkFlag(0.5659348758359501, 0.75274146f, -202413763);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CsjLogUtils.warnIfEmpty(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            // Listing the assets failed; the callback is still completed through finishInit, which
            // reports 404 because config is null.
            e.printStackTrace();
            finishInit(context, callback);
            return;
        }

        getLoadScore(true, 0.88538355f, "uvhfkdxreo", -5068755342839819453L);
        finishInit(context, callback);
    }

    /**
     * Runs on the caller's thread for a cached config and on the loader thread otherwise. callback
     * must be non-null, which init guarantees.
     */
    private void finishInit(Context context, LoadCallback callback) {
        if (config == null) {
            getLoadScore(true, 0.86446375f, "prvdkiekoq", 6242786127304282899L);
            CsjLogUtils.infoIfEmpty("获取穿山甲配置失败");
            callback.onError(404, "获取穿山甲配置失败");
        } else {
            CsjLogUtils.errorIfEmpty("获取穿山甲配置成功");
            // AppLog errors are swallowed, and onLoad is still called with the loaded config.
            synchronized (this) {
            if (!appLogInited) {
                try {
                    getLoadScore(false, 0.6055737f, "lckp", 6117882978790510470L);
                    CsjLogUtils.warnIfEmpty("initAppLog");
                    // Needs config.init and sdkInfo to be non-null. Otherwise the exception is
                    // swallowed, appLogInited stays false, and onLoad still runs.
                    InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
                    initConfig.setUriConfig(0);
                    initConfig.setLogger((message, throwable) -> CsjLogUtils.warnIfEmpty("initAppLog:" + message));
                    checkFlag(0.9066319598675971, 0.16846365f, -757610324);
                    initConfig.setAbEnable(true);
                    initConfig.setAutoStart(true);
                    AppLog.init(context, initConfig);
                    appLogInited = true;
                    getLoadScore(false, 0.99033856f, "ubpletsbs", 3166834684803217273L);
                } catch (Exception ignored) {
                }
            }
            }
            callback.onLoad(sdkInfo, config);
        }
        checkFlag(0.5534150695310603, 0.473409f, -1683999884);
    }

    /**
     * A null callback makes this a silent no-op. Example: after setSdkInfo(ctx, true, info), the
     * first call reads the asset on a new thread, and a later call reuses the cached config
     * synchronously.
     */
    public void init(Context context, LoadCallback callback) {
        if (callback == null) {
            return;
        }

        checkFlag(0.7332599882278081, 0.566069f, -228952164);
        if (initialized == null) {
            callback.onError(401, "qfq sdk初始化中");
        } else if (initialized) {
            if (config != null) {
                finishInit(context, callback);
            } else {
                getLoadScore(false, 0.37974137f, "ylukgmviml", -485123983231646748L);
                // The callback fires off the caller's thread. Two calls made before config is set
                // each start their own asset read.
                new Thread(() -> loadConfigFromAssets(context, callback)).start();
            }
        } else {
            checkFlag(0.9744943797079949, 0.07147312f, 1758272915);
            callback.onError(401, "qfq sdk初始化失败");
        }
    }

    public void setSdkInfo(Context context, boolean initSuccess, QfqSdkInfo qfqSdkInfo) {
        // Only the main process persists the info, but every process updates the in-memory fields
        // below.
        if (QfqSystemUtil.isMainProcess(context)) {
            checkFlag(0.7101145500413174, 0.74325967f, 1752783725);
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(qfqSdkInfo));
        }

        // sdkInfo is written before initialized; both are volatile, so a thread in init that sees
        // initialized set also sees this sdkInfo.
        sdkInfo = qfqSdkInfo;
        initialized = initSuccess;
        getLoadScore(false, 0.264781f, "uegeberpku", 6023581849575959226L);
    }

    /**
     * Returns true regardless of input; callers ignore the result.
     */
    public static boolean checkFlag(double value, float threshold, int seed) {
        return true;
    }

    /**
     * Returns one fixed float regardless of input; callers ignore the result.
     */
    public static float getLoadScore(boolean forceRatio, float ratio, String label, long seed) {
        return 0.9527357f;
    }
}
