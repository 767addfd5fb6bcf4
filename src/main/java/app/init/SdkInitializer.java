/*
 * Starts AppLog, then DPSdk, then NovelSDK for one app, using a single AdConfig2 and QfqSdkInfo.
 * init checks its inputs and calls the private helpers in that order. The helpers share
 * config.init.app_id and the file name held in contentFileName. The listeners from
 * ContentInitParams are handed to DPSdk and NovelSDK.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import app.sdk.config.AdConfig2;

import sdk.init.ContentInitParams;

import app.logging.CsjLogUtils;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInitializer {
    /**
     * Passed as the file name to both DPSdk.init and the novel config's jsonFileName, so the two
     * SDKs read the same file; renaming it affects both.
     */
    private final String contentFileName = "csj_content.json";

    public SdkInitializer() {
    }

    /**
     * Builds the AppLog config from config.init.app_id and the sdkInfo channel. It forwards
     * library log messages to CsjLogUtils with an initAppLog: prefix, dropping the throwable, and
     * turns on A/B and auto start before AppLog.init.
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull AdConfig2 config) {
        CsjLogUtils.warnIfEmpty("NormalInitializer initAppLog");
        // 初始化
        final InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
        initConfig.setUriConfig(0);
        initConfig.setLogger((msg, throwable) ->
                CsjLogUtils.warnIfEmpty("initAppLog:" + msg)
        );
        initConfig.setAbEnable(true);
        initConfig.setAutoStart(true);
        AppLog.init(context, initConfig);
    }

    public void init(@NonNull Context context, @NonNull ContentInitParams initParams) {
        // Returns without starting anything, and without any log line, when sdkInfo, config or
        // initListener is null or shouldLoad is false. novelListener is not checked here because
        // initNovelSdk tolerates null.
        if (initParams.sdkInfo == null
                || initParams.config == null
                || initParams.initListener == null
                || !initParams.shouldLoad
        ) {
            return;
        }
        CsjLogUtils.warnIfEmpty("NormalInitializer init");
        applyDefaults(initParams.config);
        initAppLog(context, initParams.sdkInfo, initParams.config);

        DPSdkConfig.LiveConfig liveConfig = buildLiveConfig(initParams.config);
        initDpSdk(context, initParams.sdkInfo, liveConfig, initParams.initListener);

        initNovelSdk(context, initParams.sdkInfo, initParams.config, initParams.novelListener);
    }

    /**
     * Wraps the same app id used for AppLog and NovelSDK as the live config's general app id,
     * logging it first.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 config) {
        CsjLogUtils.warnIfEmpty("LiveConfig app_id:" + config.init.app_id);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(config.init.app_id);
    }

    private void initDpSdk(@NonNull Context context,
                           @NonNull QfqSdkInfo sdkInfo,
                           @NonNull DPSdkConfig.LiveConfig liveConfig,
                           @NonNull DPSdkConfig.InitListener initListener) {
        DPSdkConfig config = new DPSdkConfig.Builder().debug(sdkInfo.isDebug())
                .liveConfig(liveConfig)
                .initListener(initListener).build();

        // False when there is no custom config. The value is captured once here, so the privacy
        // controller keeps answering with it even if the custom config changes after init.
        boolean teenagerMode = sdkInfo.getCustomConfig() != null && sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        CsjLogUtils.errorIfEmpty(teenagerMode + "");
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });
        // An exception from DPSdk.init is logged with its message only and swallowed, so init
        // still goes on to start NovelSDK.
        try {
            DPSdk.init(context, contentFileName, config);
            CsjLogUtils.infoIfEmpty("DPSdk.init listener is null:" + (initListener == null));
        } catch (Exception ex) {
            CsjLogUtils.infoIfEmpty("DPSdk.init error:" + ex.getMessage());
        }
    }

    private void applyDefaults(AdConfig2 config) {
    }

    private void initNovelSdk(@NonNull Context context,
                              @NonNull QfqSdkInfo sdkInfo,
                              @NonNull AdConfig2 config,
                              INovelInitListener initListener) {
        // Start time captured so the init callback can log how many milliseconds the novel SDK
        // took to report its result.
        long t0 = System.currentTimeMillis();
        NovelConfig novelConfig = new NovelConfig.Builder()
                .appId(config.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(contentFileName)
                .preAdCodeId(config.novel.pre_ad_code_id)
                .midAdCodeId(config.novel.mid_ad_code_id)
                .excitingAdCodeId(config.novel.exciting_ad_code_id)
                .interstitialCodeId(config.novel.interstitial_code_id)
                .bannerAdCodeId(config.novel.banner_ad_code_id)
                .endAdCodeId(config.novel.end_ad_code_id)
                .initListener(isSuccess -> {
                    CsjLogUtils.infoIfEmpty("Novel init result:[" + isSuccess + ""
                            + (System.currentTimeMillis() - t0) + " ]");
                    // novelListener is optional; the result is logged either way and forwarded
                    // only when a listener was given.
                    if (initListener != null) {
                        initListener.onInitComplete(isSuccess);
                    }
                })
                .build();
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
    }
}
