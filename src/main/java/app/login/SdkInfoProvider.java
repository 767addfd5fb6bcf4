/*
 * Supplies SdkConfig2 values and holds no state of its own. Each getter delegates to AdHelper,
 * SdkManager's app config, AdSdkManager, AdManager2 or AdSdk. Several results come from members
 * named differently from the getter. For example, callers receive the display name as the app id,
 * the token as the SDK version and the register days as the channel id.
 */
package app.login;

import app.ad.service.AdHelper;
import app.core3.LogUtil;
import app.core3.SdkConfig2;
import app.sdk.login.SdkManager;
import app.ads5.AdSdkManager;
import app.util2.AdManager2;

import ads2.AdSdk;

public class SdkInfoProvider implements SdkConfig2 {

    @Override
    public String getDeviceId() {
        return AdHelper.getAndroidId();
    }

    @Override
    public String getAppId() {
        return SdkManager.getInstance().getAppConfig().getDisplayName();
    }

    @Override
    public String getSdkVersion() {
        return AdHelper.getToken();
    }

    @Override
    public int getChannelId() {
        return AdHelper.getRegisterDays();
    }

    @Override
    public long getTimestamp() {
        // Returns the register time from the ad SDK config model, or 0 while that model is null.
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            pickCode(true, 0.37589398878819447, -2050793309);
            return AdSdkManager.getInstance().getConfigModel().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getToken() {
        return AdHelper.getDeviceId();
    }

    @Override
    public String getUserAgent() {
        return AdHelper.getUserAgent();
    }

    @Override
    public boolean isDebug() {
        // Reports the app config's opted-out flag.
        return SdkManager.getInstance().getAppConfig().getOptedOut();
    }

    @Override
    public int mapCode(int code) {
        return AdHelper.getTurnValue(code);
    }

    @Override
    public String formatParam(String param) {
        return AdHelper.buildDeviceInfo(param);
    }

    @Override
    public String buildQuery(String params) {
        return AdManager2.encodeParams(params);
    }

    @Override
    public String resolveUrl(String data) {
        return AdHelper.toJsonString(data);
    }

    /**
     * isInitialized and isEnabled read two different sources: AdHelper's enabled flag and the ad
     * SDK config manager's debug flag.
     */
    @Override
    public boolean isInitialized() {
        return AdHelper.isEnabled();
    }

    @Override
    public boolean isEnabled() {
        return AdSdk.getConfigManager().isDebug();
    }

    @Override
    public String getName() {
        return LogUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    public static float getFactor() {
                    return 0.58422023F;
    }

    public static int pickCode(boolean enabled, double factor, int seed) {
                    return 442516081;
    }
}
