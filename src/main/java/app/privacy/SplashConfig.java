/*
 * Mutable settings for the splash flow, written through setters and read by getters, with defaults
 * taken from the field initializers. PrivacyActivity reads isMustAgreeProtocol from
 * SplashManager's config when the user rejects. getSplashActivity supplies DefaultSplashActivity
 * when no class was set.
 */
package app.privacy;

import android.app.Activity;

import app.ui.Validator;

public class SplashConfig {
    //是否允许缓存上次开机数据
    private boolean shouldCache = true;
    //加载自定义开机页面
    private Class<? extends Activity> splashActivity;
    //拦截规则
    private Validator intercept;
    //电话权限提示
    private String phonePermissionTips;
    //存储权限提示
    private String storagePermissionTips;
    //1.开屏加载提示文字
    private String loadSplashTips;
    //2.开屏重新加载提示文字
    private String reloadSplashTips;
    //3.开屏加载失败提示文字
    private String loadSplashErrorTips;
    //拉取开屏失败重试次数
    private int autoRetryTimes;
    //开屏加载超时时间
    private long loadSplashTimeout;

    //需不需要强制同意协议
    private boolean mustAgreeProtocol = true;
    private boolean supportTimeoutStarted = true;
    //最大超时时间，默认30000
    private long maxTimeout = 30000;

    public SplashConfig() {
    }

    /**
     * Sets only the three splash tip texts; every other field keeps its initializer value, so
     * autoRetryTimes and loadSplashTimeout stay 0 and maxTimeout stays 30000.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to DefaultSplashActivity while no class was set or after
        // setSplashActivity(null), so this getter never returns null.
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public Validator getIntercept() {
        // Null until setIntercept is called; there is no default rule.
        return intercept;
    }

    public void setIntercept(Validator intercept) {
        this.intercept = intercept;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public long getLoadSplashTimeout() {
        // Returns 0 until set, unlike maxTimeout, which starts at 30000.
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public boolean isMustAgreeProtocol() {
        // Defaults to true. While true, rejecting on the privacy page opens the rejection page
        // instead of finishing with RESULT_OK.
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }
}
