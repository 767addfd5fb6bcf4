/*
 * Initializes an ad and user SDK in the app's main process, signs the user in once init succeeds,
 * and reports the outcome to registered listeners. initialize stores the AdSettings, registers a
 * process lifecycle observer and builds the InitCallback. initSdk (only after the privacy screen
 * has been shown) or startSdk then hands that callback to AdSdk. On success the callback either
 * defers to a FinishListener or picks login or autoLogin, and every result goes through
 * notifyInitResult to the AdEventListener list. Login progress is kept in a byte status code, and
 * the WeChat binding result is published through BooleanLiveState.
 */
package app.sdk.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import sdk.ads.core.data.bean.AdConfig2;
import sdk.ads.core.data.bean.UserAccount;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ralrovel.cfo9.drnhjos6.http.HttpRequest;
import app.core.api.model.ApiResponse;
import ad.loader.impl.ConfigLoaderImpl;
import ad.loader.impl.AdLoaderImpl;
import ad.loader.impl.DataLoaderImpl;
import ad.loader.impl.NetworkLoaderImpl;
import ad.loader.impl.ReportEventLoaderImpl;
import ad.loader.impl.StatisticsLoaderImpl;
import app.core.AppResources;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.ApiUrls;
import app.core2.UserInfo;
import app.core2.UserCenterManager;

import app.adcache.AppInfo;
import app.adcache.ToastHelper;

import app.launch.IntentHandler;

import app.ad.service.ServiceLocator;
import app.ad.service.AdHelper;
import app.ad.service.SensorsTracker;

import wechat.BooleanLiveState;

import ads2.InitCallback;
import ads2.AdSdk;
import adsdk.SdkConfig;
import ads2.UserService;

import app.ad.core.FinishListener;
import app.ad.core.AdSettings;
import app.ad.core.AdEventListener;

import app.tabs.TabManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * SDK管理器（初始化 + 登录 + 登录状态管理）
 */
public class SdkManager {

    private static final String TAG = "hxe4";

    /**
     * Eagerly created singleton, so all callers share the listener list, status code and config
     * below.
     */
    private static final SdkManager INSTANCE = new SdkManager();
    /**
     * Process foreground flag: true after ON_START, false after ON_STOP, and null until the
     * observer from registerLifecycleObserver sees its first event.
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    // SDK初始化结果回调
    private InitCallback initCallback;
    /**
     * Listeners waiting for the init/login outcome; they are dropped after a success but kept
     * after a failure, so they also hear the next attempt.
     */
    private final List<AdEventListener> callbacks = new ArrayList<>();

    private SdkManager() {
    }

    // 获取单例实例
    public static SdkManager getInstance() {
        return INSTANCE;
    }

    // 应用是否在前台的LiveData
    public static LiveData<Boolean> observeLoginState() {
        // Emits the foreground flag written by the process lifecycle observer, not a value set by
        // login.
        return loginLiveData;
    }

    // 应用当前是否在前台
    public static boolean isLoggedIn() {
        Boolean value = loginLiveData.getValue();
        // The value is null before any lifecycle event, and null reads as false.
        return value != null && value;
    }

    /**
     * Binds a clipboard share code to the current user, but only when config is ready, a user
     * exists, the user is a new member and has no share code yet; after a successful bind the code
     * is stored on the user, so later calls return early.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCenterManager.getInstance().getNavigator();
        if (!config.isReadyNow() || userInfo == null || !userInfo.newMember || !TextUtils.isEmpty(userInfo.shareCode)) {
            return;
        }

        // 读取剪切板中分享码
        final String shareCode = AppInfo.getValidClipboardText(context);

        // With no valid clipboard text, no request is sent.
        if (!TextUtils.isEmpty(shareCode)) {
            HttpRequest.ofPost(ApiUrls.getMainBaseUrl(), "v1/bindsharecode")
                    .addParam("shareCode", shareCode).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject data) {
                            super.onSuccess(data);
                            // 记录已绑定的分享码
                            UserCenterManager.getInstance().getNavigator().shareCode = shareCode;
                        }
                    });
        }
    }

    private IntentHandler statusListener;
    /**
     * Three states: null means no outcome yet or an attempt in progress, which addCallback uses to
     * decide between replying at once and queuing.
     */
    private Boolean initSuccess = null;
    /**
     * Codes assigned here are 0 idle, 1 no stored openId for auto login, 3 marked failed and 4
     * request in flight; 2 can only come from setLoginStatus.
     */
    private byte loginStatus = 0; // 0未登录 1自动登录失败 3登录失败 4登录中
    /**
     * startSdk returns early when this is true; initialize and initSdk recompute it from privacy
     * consent.
     */
    private boolean initStarted;
    /**
     * Limits bindWechatInfo to one retry after a failure; only reset and logout set it back to 0,
     * so the single retry applies per session, not per call.
     */
    private int retryCount = 0; // 重试次数
    private AdSettings config;
    /**
     * Channel names for which dispatchLogin uses login with a null openId instead of auto login.
     */
    private Set<String> tags = new HashSet<>();

    public void setLoginHelper(FinishListener helper) {
        this.loginHelper = helper;
    }

    public boolean isInitSuccess() {
        // A null result counts as not successful.
        return initSuccess != null && initSuccess;
    }

    /**
     * Must run before startSdk or initSdk, which throw IllegalArgumentException when config or
     * initCallback is missing; a second call runs reset, so earlier listeners, status and helpers
     * are dropped, and another lifecycle observer is added.
     */
    public void initialize(final Application application, AdSettings config) {

        QfqStatistics.init(new StatisticsLoaderImpl());
        // 注入上报实现
        QfqReportEvent.init(new ReportEventLoaderImpl());

        // Processes other than the main one only get the statistics and report hooks above.
        if (!AppInfo.isMainProcess(application)) {
            return;
        }

        if (config == null) {
            throw new java.lang.IllegalArgumentException();
        }

        reset();
        registerLifecycleObserver();

        this.config = config;
        // The app name becomes the channel when the config has none.
        if (TextUtils.isEmpty(this.config.getChannel())) {
            this.config.setChannel(application.getString(AppResources.string.app_name));
        }
        // The channel comes from manifest meta-data, and a value of "0" is swapped for the second
        // channel source when that one is non-empty.
        String channel = chooseChannel(application);
        this.config.setFallbackKey(channel);

        // 从meta-data获取qfq-app-id
        String qfqAppId = AppInfo.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(qfqAppId)) {
            this.config.setFallbackName(qfqAppId);
        }

        // 从meta-data获取app-md5
        String appMd5 = AppInfo.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            this.config.setAppKey(appMd5);
        }

        // 回调
        initCallback = new InitCallback() {
            @Override
            public void onInitFailed(String error) {
                // Init failure returns the status to idle before listeners hear the error.
                loginStatus = 0;
                notifyInitResult(false, "SDK初始化失败：" + error);
            }

            @Override
            public void onInitSuccess() {
                // A FinishListener, when set, alone decides what happens next; otherwise an
                // enabled config with a debug service or a non-cancelable config goes through
                // dispatchLogin, and anything else logs in with a null openId. Example: enabled
                // true, debug false, cancelable true gives login(application, null).
                if (loginHelper != null) {
                    loginHelper.onFinished();
                } else {
                    if (SdkManager.this.config.getEnabled() && (ServiceLocator.getService().isDebug() || !SdkManager.this.config.getCancelable())) {
                        dispatchLogin(application);
                    } else {
                        login(application, null);
                    }
                }

                // The WeChat mini program hook is installed whichever login path was taken.
                initWeChat(application);
            }
        };

        // 检查权限
        this.initStarted = checkPermission(application);
    }


    /**
     * Returns the manifest meta-data entry as text; a missing key gives the text "null" through
     * String.valueOf, while any exception, such as a null meta-data bundle, gives null.
     */
    private static String getUmengChannel(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            return null;
        }
    }

    public byte getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(byte status) {
        this.loginStatus = status;
    }


    /**
     * Registers initCallback with AdSdk without building an SdkConfig; it does nothing outside the
     * main process, when already started or when the service reports ready. Because initialize
     * sets initStarted to true once privacy has been shown, after such an initialize this returns
     * at the second check.
     */
    public void startSdk(Context application)
    {
        if (!AppInfo.isMainProcess(application)) {
            return;
        }

        // 避免重复初始化
        if (initStarted) {
            return;
        }

        if (initCallback == null) {
            throw new java.lang.IllegalArgumentException();
        }

        if (ServiceLocator.getService().isReady()) {
            return;
        }

        initStarted = true;
        // Clearing the result makes addCallback queue new listeners until the next outcome.
        initSuccess = null;

        // 启动
        AdSdk.setCallback(initCallback);
    }

    /**
     * Re-checks privacy consent on every call and returns without init while the privacy screen
     * has not been shown; once init has succeeded the call does nothing.
     */
    public void initSdk(Application application) {
        if (AppInfo.isMainProcess(application) && !isInitSuccess()) {
            initStarted = checkPermission(application);
            if (!initStarted) {
                return;
            }
            if (config == null || initCallback == null) {
                throw new IllegalArgumentException();
            }
            // The config getters map to different SDK fields: display name to appId, channel to
            // appName, device id to channel, opted-out flag to debug; keep this mapping when
            // changing AdSettings.
            SdkConfig sdkConfig = new SdkConfig.Builder()
                    .appId(config.getDisplayName())
                    .appName(config.getChannel())
                    .channel(config.getDeviceId())
                    .sdkVersion("5.5.4")
                    .packageName(application.getPackageName())
                    .sdkKey(config.getAppKey())
                    .debug(config.getOptedOut())
                    .sdkSecret(config.getSecret())
                    .serverUrl(config.getServerUrl())
                    .codes(new HashSet<String>() {
                        {
                            add("20002");
                        }
                    })
                    .build();
            // Cleared before init starts so listeners added meanwhile wait for the new result.
            initSuccess = null;
            AdSdk.initWithCallback(application, sdkConfig, initCallback);
        }
    }

    public void addTags(Set<String> newTags) {
        // Set semantics drop duplicate tags.
        tags.addAll(newTags);
    }

    public void autoLogin(Context context) {
        // A missing or empty stored openId sets status 1 and reports failure without any network
        // call.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            loginStatus = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        login(context, openId);
    }

    private FinishListener loginHelper;

    public void setStatusListener(IntentHandler listener) {
        this.statusListener = listener;
    }


    /**
     * Each listener gets the message first, then the flag; on success the list is cleared so each
     * listener hears a success only once. Login passes a null message on success.
     */
    public void notifyInitResult(boolean success, String message) {
        this.initSuccess = success;
        for (AdEventListener callback : callbacks) {
            callback.onAdEvent(message);
            callback.onAdToggled(success);
        }

        if (success) {
            callbacks.clear();
        }
    }

    /**
     * With a known outcome the listener is answered at once; after success it is not stored, after
     * failure it is also queued for later attempts. Duplicates, by equals, are not added twice.
     */
    public void addCallback(AdEventListener callback) {
        if (initSuccess != null) {
            callback.onAdToggled(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }

        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Only updates an existing user, marking WeChat as bound (1) and setting avatar and nickname.
     */
    private void storeLoginInfo(String headimgurl, String nickname) {
        if (UserCenterManager.getInstance().getNavigator() != null) {
            UserCenterManager.getInstance().getNavigator().wechatBound = 1;
            UserCenterManager.getInstance().getNavigator().avatarUrl = headimgurl;
            UserCenterManager.getInstance().getNavigator().nickname = nickname;
        }
    }

    public void fetchUserInfo(Context context) {
        // Refreshes the current user from the server; a null result keeps the current user.
        HttpRequest.ofGet(ApiUrls.getMainBaseUrl(), "v1/getuser").execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                if (userInfo != null) {
                    UserCenterManager.getInstance().setNavigator(userInfo);
                }
            }
        });
    }

    /**
     * A null openId logs in without WeChat; status 4 is set first, and success does not change it,
     * while a failure also leaves it at 4.
     */
    public void login(Context context, String openId) {
        loginStatus = 4; // 登录中
        JSONObject extra = new JSONObject();
        AdSdk.getUserService().postData(openId, extra,
                new UserService.DataCallback() {
                    @Override
                    public void onDataReceived(final UserAccount userAccount, String userInfoStr) {

                        SensorsTracker.setProfileOnce(false);

                        ApiResponse<UserInfo> response = QfqStringUtil.fromJson(userInfoStr,
                                new TypeToken<ApiResponse<UserInfo>>() {
                                }.getType());

                        // A missing response, missing model or unbound user starts a bind only
                        // when config is enabled; if it is disabled, BooleanLiveState is not
                        // updated on this path.
                        if (response == null || response.model == null || !response.model.isWechatBound()) {
                            if (config.getEnabled()) {
                                bindWechatInfo(context);
                            }
                        } else {
                            BooleanLiveState.getInstance().setValue(true);
                        }

                        // The parsed user replaces the current one before the server refresh
                        // below.
                        if (response != null && response.model != null) {
                            UserCenterManager.getInstance().setNavigator(response.model);
                        }

                        // SDK info is pushed before listeners are told of success; fetchUserInfo
                        // is asynchronous, so its user may arrive after them.
                        fetchUserInfo(context);
                        initSdkInfo();

                        notifyInitResult(true, null);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Login failures reach listeners with the prefixed error.
                        notifyInitResult(false, "用户登陆失败：" + errorMsg);
                    }
                });
    }

    /**
     * Clears listeners, result, status, retries and helpers, but keeps config, initCallback, tags
     * and the foreground flag.
     */
    private void reset() {
        callbacks.clear();
        initSuccess = null;
        loginStatus = 0;
        retryCount = 0;
        initStarted = false;
        statusListener = null;
        loginHelper = null;
    }

    /**
     * Prefers the config subtitle, then the navigation config's WeChat app id, which is cached
     * into the config; it returns null or empty when neither has a value.
     */
    public String getWeChatAppId(Context context) {
        String wechat = config.getSubtitle();
        // 配置中没有时从导航配置读取并缓存
        if (TextUtils.isEmpty(wechat)) {
            AdConfig2 config = TabManager.getInstance().getNavigationConfig();
            if (config != null) {
                wechat = config.getWeChatAppID();
                this.config.setSubtitle(wechat);
            }
        }

        return wechat;
    }

    /**
     * Sends the saved WeChat profile JSON to the server to bind it to the user and publishes the
     * result through BooleanLiveState. Missing JSON fields are sent as empty strings, and sex as
     * 0.
     */
    public void bindWechatInfo(Context context) {

        String savedWxInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSucceeded = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenterManager.getInstance().getNavigator();
        // 已绑定成功过且本地有微信信息，直接视为成功
        if (bindSucceeded && !TextUtils.isEmpty(savedWxInfo) && userInfo != null && userInfo.isWechatBound()) {
            BooleanLiveState.getInstance().setValue(true);
            return;
        }

        // With no saved profile there is nothing to bind, so the result is false.
        if (TextUtils.isEmpty(savedWxInfo)) {
            BooleanLiveState.getInstance().setValue(false);
            return;
        }

        JSONObject bindObj = null;
        try {
            bindObj = new JSONObject(savedWxInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Saved text that is not valid JSON also gives false.
        if (bindObj == null) {
            BooleanLiveState.getInstance().setValue(false);
            return;
        }

        // Held for storeLoginInfo inside the response callback.
        final String headimgurl = bindObj.optString("headimgurl");
        final String nickname = bindObj.optString("nickname");

        HttpRequest.ofPost(ApiUrls.getMainBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", bindObj.optString("openid"))
                .addParam("unionId", bindObj.optString("unionid"))
                .addParam("nickname", bindObj.optString("nickname"))
                .addParam("sex", bindObj.optInt("sex"))
                .addParam("province", bindObj.optString("province"))
                .addParam("city", bindObj.optString("city"))
                .addParam("headImgUrl", bindObj.optString("headimgurl"))
                .addParam("country", bindObj.optString("country"))
                .addParam("language", bindObj.optString("language")).execute(
                        new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);

                                // Saving the flag lets the next call succeed without a request
                                // while the user stays bound.
                                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                                storeLoginInfo(headimgurl, nickname);
                                fetchUserInfo(context);

                                BooleanLiveState.getInstance().setValue(true);
                            }

                            @Override
                            public void onFailure(String error) {
                                super.onFailure(error);
                                // 绑定过了直接设置成功
                                if ("该微信号已绑定，无需重复绑定".equals(error)) {
                                    // The server's already-bound message is treated like a
                                    // successful bind.
                                    storeLoginInfo(headimgurl, nickname);
                                    BooleanLiveState.getInstance().setValue(true);
                                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                                } else if (retryCount == 0) {
                                    // 只重试一次
                                    retryCount++;
                                    // The retry sends the request again with the same saved
                                    // profile.
                                    bindWechatInfo(context);
                                } else {
                                    ToastHelper.showToast(context, error);
                                    BooleanLiveState.getInstance().setValue(false);
                                }

                                // Each failure is reported with the member id and error, including
                                // the already-bound case and the retried one.
                                QfqStatistics.create("wechatLogin")
                                        .params("login_state", "memberId:" + AdHelper.getMemberId() + " error:" + error).send();
                            }
                        });
    }

    /**
     * A tag equal to the current channel means login with a null openId; otherwise auto login with
     * the stored WeChat openId. Example: tags {"a","b"} and channel "b" gives login(context,
     * null).
     */
    private void dispatchLogin(final Context context) {

        boolean memberIdRegister = false;
        if (tags.size() != 0) {
            for (String tag : tags) {
                if (tag.equals(AdHelper.getChannel())) {
                    memberIdRegister = true;
                    break;
                }
            }
        }

        if (memberIdRegister) {
            login(context, null);
        } else {
            // 微信自动登陆
            autoLogin(context);
        }
    }

    public AdSettings getAppConfig() {
        return config;
    }

    public boolean hasValidLogin() {
        // True for codes 1, 2 and 3; false for idle (0) and in flight (4).
        return loginStatus == 1 || loginStatus == 2 || loginStatus == 3;
    }

    /**
     * Sets status 3 and passes the error to every waiting listener.
     */
    public void markLoginFailed(String error) {
        loginStatus = 3;
        notifyInitResult(false, error);
    }

    /**
     * Removes all three WeChat keys, whereas logout only blanks the openId.
     */
    public void clearLoginCache(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * Blanking the openId makes the next autoLogin stop with status 1; listeners, config and tags
     * are kept, and the splash screen is launched.
     */
    public void logout(Context context, boolean isChangeWeChatAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (isChangeWeChatAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initSuccess = null;
        loginStatus = 0;
        retryCount = 0;
        SplashManager.launchSplash(context);
    }

    /**
     * Returns the meta-data channel, which may be null or "null", unless it equals "0" and the
     * second source has a non-empty value.
     */
    private static String chooseChannel(Context context) {
        String umengChannel = getUmengChannel(context);
        if ("0".equals(umengChannel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                umengChannel = humeChannel;
            }
        }
        return umengChannel;
    }

    /**
     * Updates any SdkInfo the service already holds, then builds a new one with config values, ad
     * helper values and loader implementations, notifies the base initializer and stores it.
     */
    private void initSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getDeviceId());
            sdkInfo.setTurn(AdHelper.getTurn2());
            sdkInfo.setAdTurn(AdHelper.getAdTurn2());
            sdkInfo.setAppOpen(ServiceLocator.getService().isDebug());
            sdkInfo.setMemberId(AdHelper.getMemberId());
            sdkInfo.setCsjId(AdHelper.getConfigString());
            sdkInfo.setAdPopConfirm(AdHelper.isEnabled());
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.getOptedOut());
        qfqSdkInfo.setAppId(config.getDisplayName());
        qfqSdkInfo.setAppName(config.getChannel());
        qfqSdkInfo.setAppChannel(config.getDeviceId());
        qfqSdkInfo.setTurn(AdHelper.getTurn2());
        qfqSdkInfo.setAdTurn(AdHelper.getAdTurn2());
        qfqSdkInfo.setAppOpen(ServiceLocator.getService().isDebug());
        qfqSdkInfo.setMemberId(AdHelper.getMemberId());
        qfqSdkInfo.setCsjId(AdHelper.getConfigString());
        qfqSdkInfo.setLogEnabled(config.getPreload());
        // Written into the config extras before getExtras is read, so both keys ride along in the
        // custom config.
        config.putExtra("teenagerMode", config.getLocalized());
        config.putExtra("deviceId", AdHelper.getDeviceId());
        qfqSdkInfo.setCustomConfig(config.getExtras());
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(AdHelper.isEnabled());
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        // Saved as JSON under a fixed key, overwriting the copy from any earlier login.
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * Makes the user service open a release mini program through the WeChat API with the user name
     * and path it supplies; without a WeChat app id no listener is set.
     */
    private static void initWeChat(final Context context) {
        // 通过微信打开小程序
        UserService userService = AdSdk.getUserService();
        final String wechatId = SdkManager.getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(wechatId)) {
            userService.setLogoutListener((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, wechatId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            });
        }
    }


    // 注册生命周期观察者
    private void registerLifecycleObserver() {
        // The observer follows the whole process, not one activity, and is never removed.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginLiveData.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginLiveData.setValue(false);
            }
        });
    }

    // 检查权限
    private static boolean checkPermission(Context context) {
        // Consent here means the privacy screen has been shown.
        return PrivacyActivity.hasShownPrivacy(context);
    }

    // 拿到监听
    public IntentHandler getStatusListener() {
        return statusListener;
    }

}
