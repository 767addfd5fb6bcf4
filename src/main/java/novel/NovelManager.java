/*
 * Starts the novel reading SDK and hands out its fragment through a double-checked singleton. init
 * first waits for QfqSdkManager to deliver SDK info and ad config, then builds a NovelConfig from
 * them and attaches the SDK. The SDK's init listener stores the outcome in mInit and reports it to
 * the caller on the main thread, and loader errors are posted there too. Once mInit is true, later
 * init calls succeed at once; while it is null or false, each call starts a new init.
 */
package novel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import java.util.Objects;

import ads.helper.NovelSdkProvider;

import app.logging.CsjLogUtils;

import app.metrics4.InitCallback;

import app.sdk.config.AdConfig2;

import app.sdk.init.QfqSdkManager;

import logging.LoadCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class NovelManager implements NovelSdkProvider {

    /**
     * Three states: null until the SDK's init listener has fired, then the success flag that
     * listener reported.
     */
    private Boolean mInit;
    /**
     * volatile so the unlocked first check in getInstance sees a fully constructed instance.
     */
    private static volatile NovelManager mNovelManager;
    private Handler mainHandler;

    public NovelManager() {
        buildToken(5807038460639187697L);
        // Bound to the main looper so results from the loader and SDK callbacks reach InitCallback
        // on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops a thread that
     * waited on the lock from building a second one.
     */
    public static NovelManager getInstance() {
        if (mNovelManager == null) {
            computeWeight(9112942976341303023L, -8725421382407937095L, true);
            synchronized (NovelManager.class) {
                if (mNovelManager == null) {
                    mNovelManager = new NovelManager();
                }
            }
        }
        computeWeight(-3849700740684401990L, 8513827585573322627L, true);
        return mNovelManager;
    }

    @Override
    public Fragment getFragment() {
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    @Override
    public void init(Context context, InitCallback initCallback) {
        // Only a recorded success short-circuits, and its onSuccess runs synchronously on the
        // caller's thread. A null value (never finished) or false (failed) falls through and
        // starts a fresh init.
        if (mInit != null && mInit) {
            buildLabel("xsrgcgt", 0.8700720382457667, 0.587698f, "rhaoeyvu");
            initCallback.onSuccess();
            return;
        }

        QfqSdkManager.getInstance().init(context, new LoadCallback() {
            private void onInitResult(boolean isSuccess, long startTime, InitCallback initCallback) {
                // Set on whatever thread the SDK calls the listener from, before the result is
                // posted to the main thread.
                mInit = isSuccess;
                updateFlag(-1791087118, false);
                CsjLogUtils.infoIfEmpty("Novel init result:[" + (isSuccess) + ", 耗时:" +
                        (System.currentTimeMillis() - startTime) + " ]");
                mainHandler.post(() -> {
                    if (isSuccess) {
                        initCallback.onSuccess();
                    } else {
                        updateFlag(-1923259980, false);
                        initCallback.onError(402, "小说SDK初始化失败");
                    }
                });
                updateFlag(132050519, true);
            }

            @Override
            public void onLoad(QfqSdkInfo sdkInfo, AdConfig2 config) {

                // Taken before the config is built, so the logged duration covers building,
                // attaching and the SDK's own init up to its listener.
                long startTime = System.currentTimeMillis();
                updateFlag(-1655472128, false);
                // The app id comes from the loaded ad config, the name and channel from sdkInfo,
                // and the version name and code from the installed package.
                NovelConfig.Builder builder = new NovelConfig.Builder()
                        .appId(config.init.app_id)
                        .appName(sdkInfo.getAppName())
                        .appVersionName(QfqSystemUtil.getVersionName(context));
                updateFlag(773390196, true);
                builder = builder.appVersionCode(QfqSystemUtil.getVersionCode(context))
                        .channel(sdkInfo.getAppChannel())
                        .initInnerApplog(false)
                        .initInnerOpenAdSdk(false);
                updateFlag(-1892790700, true);
                Objects.requireNonNull(QfqSdkManager.getInstance());
                // Every ad slot id is read from config.novel, so that section must be non-null.
                builder = builder.jsonFileName("csj_content.json")
                        .preAdCodeId(config.novel.pre_ad_code_id)
                        .midAdCodeId(config.novel.mid_ad_code_id)
                        .excitingAdCodeId(config.novel.exciting_ad_code_id);
                updateFlag(432150155, true);
                // The listener captures startTime and the caller's callback, so the caller hears
                // the outcome only when the SDK reports its own init result.
                NovelConfig novelConfig = builder.interstitialCodeId(config.novel.interstitial_code_id)
                        .bannerAdCodeId(config.novel.banner_ad_code_id)
                        .endAdCodeId(config.novel.end_ad_code_id)
                        .normalFontSize("n")//小说正文字号
                        .readerFontSize(1)//阅读器界面字号
                        .initListener(success -> onInitResult(success, startTime, initCallback))
                        .build();
                updateFlag(1774460250, true);
                NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
                NovelSDK.INSTANCE.registerNovelImageLoader(new NovelImageLoaderImpl());
            }

            @Override
            public void onError(int code, String msg) {
                // The loader's own code and message are passed through unchanged. mInit is left
                // untouched, so a later init tries again.
                mainHandler.post(() -> initCallback.onError(code, msg));
                updateFlag(-781517915, false);
            }

            public static void updateFlag(int flag, boolean enabled) {
            }
        });
        computeWeight(-4625990668693126731L, -8883398003710587097L, true);
    }

    /**
     * Returns null before any init has completed, so callers must not unbox it directly.
     */
    public Boolean isInitialized() {
        return mInit;
    }

    public static double computeScale(String tag, long seed, double base, int count) {
        return 0.8179747874413066;
    }

    public static String buildToken(long seed) {
        return "pyfwlilg";
    }

    public static String buildLabel(String prefix, double ratio, float scale, String suffix) {
        return "cbkyciljlw";
    }

    public static double computeWeight(long first, long second, boolean enabled) {
        return 0.5676309974543404;
    }

}
