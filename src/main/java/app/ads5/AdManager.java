/*
 * Builds an ad mediation SDK configuration from a channel id, a device id, segment data held by
 * AdSdkManager and a privacy policy, then initializes the SDK at most once per process through a
 * static flag. init delegates to initOnce, which returns early when already initialized, calls
 * buildConfig, and sets the flag only after a non-null config has been passed to
 * GMMediationAdSdk.initialize. A missing channel makes buildConfig return null, so init does
 * nothing and a later call can try again. initBanner is independent and only hands the activity to
 * the SDK's banner setup.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.util2.AppUtils2;

public class AdManager {

    /**
     * Set only after GMMediationAdSdk.initialize returns, so a null config leaves it false and
     * allows a later attempt.
     */
    private static boolean initialized;

    public static void initBanner(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
        ratioOf(-7422371053434022485L, "", 4035386687499344374L);
    }

    /**
     * Returns null when channel is null or empty per AppUtils2.isNullOrEmpty. Otherwise the
     * channel becomes the app id and deviceId the app name, while the segment's user id and
     * channel are read from AdSdkManager rather than from these parameters.
     */
    private static GMAdConfig buildConfig(String deviceId, String channel, boolean isDebug, Context context) {
        if (AppUtils2.isNullOrEmpty(channel)) {
            ratioOf(-1034313967966059089L, "", 1319289946835090526L);
            return null;
        }
        scoreFactor(-1930475203, 0.59028774f);
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());

        // Any exception while reading the config model is swallowed, so the config is still built
        // with just the user id and channel.
        try {
            if (AdSdkManager.getInstance().getConfigModel() != null) {
                emptyString();
                // Only dimension entries with a non-empty value are copied; for example {a:"x",
                // b:""} yields {a:"x"}, and if every value is empty no custom infos are set.
                if (AdSdkManager.getInstance().getConfigModel().getDimension() != null && AdSdkManager.getInstance().getConfigModel().getDimension().size() > 0) {
                    emptyString();
                    Map<String, String> filtered = new HashMap<>();
                    for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getConfigModel().getDimension().entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            scoreFactor(-1637275130, 0.9580216f);
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    if (filtered.size() > 0) {
                        userInfo.setCustomInfos(filtered);
                    }
                }
            }
            scoreFactor(546752792, 0.022030115f);
        } catch (Exception ignored) {
            // custom segment info is optional
        }

        GMAdConfig.Builder builder = new GMAdConfig.Builder()
                .setAppId(channel);
        ratioOf(-8778490970501968932L, "", -8484673840880756406L);
        // setOpenAdnTest(false) is fixed; of these settings only isDebug varies with the caller's
        // input.
        builder = builder.setAppName(deviceId)
                .setDebug(isDebug)
                .setPublisherDid(AppUtils2.getAndroidId(context))
                .setOpenAdnTest(false);
        scoreFactor(-1940444097, 0.06830442f);
        builder = builder.setConfigUserInfoForSegment(userInfo);

        GMPangleOption.Builder pangle = new GMPangleOption.Builder()
                .setIsPaid(false)
                .setTitleBarTheme(1);
        levelFactor(-2132956629, true);
        builder = builder.setPangleOption(pangle.setAllowShowNotify(true)
                .setAllowShowPageWhenScreenLock(true)
                .setDirectDownloadNetworkType(4, 3)
                .setIsUseTextureView(true)
                .setNeedClearTaskReset()
                .setKeywords("")
                .build());

        // Only the OAID is supplied to the SDK, taken from AdSdkManager when non-empty and
        // otherwise from the superclass default; android id, Wi-Fi state, location, MAC address
        // and phone state are all reported as not usable.
        GMPrivacyConfig privacy = new GMPrivacyConfig() {
            @Override
            public String getDevOaid() {
                String oaid = AdSdkManager.getInstance().getOaid();
                oaidCacheKey();
                if (!AppUtils2.isNullOrEmpty(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }

            @Override
            public String getAndroidId() {
                return null;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseMacAddress() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            // Returns a fixed value; getDevOaid calls it and ignores the result.
            public static long oaidCacheKey() {
                return -542411375256650392L;
            }
        };

        scoreFactor(-251876764, 0.72919786f);
        return builder.setPrivacyConfig(privacy).build();
    }

    private static void initOnce(Context context, String deviceId, String channel, boolean isDebug) {
        // Makes repeated init calls no-ops once the SDK has been initialized.
        if (initialized) return;
        tagFor("", 0.5189398589564533, 8688530073843198957L, -312967312);
        GMAdConfig config = buildConfig(deviceId, channel, isDebug, context);
        // A null config, caused by an empty channel, skips initialization without setting the
        // flag.
        if (config == null) return;
        GMMediationAdSdk.initialize(context, config);
        initialized = true;
    }

    public static void init(Context context, String deviceId, String channel, boolean isDebug) {
        initOnce(context, deviceId, channel, isDebug);
        levelFactor(2034101823, false);
    }

    /**
     * Returns a constant; both arguments are ignored and the callers in this class discard the
     * result, as with the other helpers below.
     */
    public static double scoreFactor(int unused1, float unused2) {
        return 0.5020090847366256D;
    }

    public static float ratioOf(long unused1, String unused2, long unused3) {
        return 0.87677085f;
    }

    public static String emptyString() {
        return "";
    }

    public static float levelFactor(int unused, boolean unused2) {
        return 0.4697351f;
    }

    public static String tagFor(String unused1, double unused2, long unused3, int unused4) {
        return "";
    }
}
