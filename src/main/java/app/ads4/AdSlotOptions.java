/*
 * Builds the Baidu slot option for an ad request and, when the ad configuration template's brp
 * value matches a fixed constant, attaches two cached integers as Baidu request extras. saveCache
 * is the writer: it turns a platform name and a numeric string into codes and stores them, with a
 * seconds timestamp, as a JSON map in the default MMKV store under cacheKeyPrefix plus the slot
 * index. buildBaiduOption reads that same key back, so a saveCache call for slot i must come first
 * for any extras to appear.
 */
package app.ads4;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import sdk.ads.core.data.bean.AdConfigResponse;
import sdk.ads.core.data.bean.AdConfig2;

import java.util.HashMap;
import java.util.Map;

import app.build.DecryptHelper;

import app.util2.JsonUtils;

import app.ads5.AdSdkManager;

public class AdSlotOptions {
    /**
     * Prefix for the per-slot MMKV keys; the slot index is appended as text, so slot 3 is stored
     * under the prefix followed by "3".
     */
    private static final String cacheKeyPrefix = DecryptHelper.decrypt(new byte[0], new byte[]{});

    public static GMAdSlotBaiduOption buildBaiduOption(int i) {
        GMAdSlotBaiduOption.Builder gMAdSlotBaiduOption = GMAdOptionUtil.getGMAdSlotBaiduOption();
        AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        if (configModel != null) {
            AdConfig2 template = configModel.getTemplate();
            // Extras are only added when a config model and template exist and the template's brp
            // equals the constant; in every other case the option is built with no request
            // parameters.
            if (template != null && DecryptHelper.decrypt(
                    new byte[0], new byte[]{}).equals(
                    template.getBrp())) {
                String string = MMKV.defaultMMKV().getString(cacheKeyPrefix + i, null);
                Map map = (Map) JsonUtils.fromJson(string, new TypeToken<Map<String, Integer>>() {
                }.getType());
                if (map != null) {
                    Integer num2 = (Integer) map.get(DecryptHelper.decrypt(new byte[0], new byte[]{}));
                    // cached values are only used for one day
                    if (num2 != null && System.currentTimeMillis() / 1000 - ((long) num2.intValue()) < 86400) {
                        // Age is counted in whole seconds, so an entry stamped at 1000 is still
                        // used at 87399 (age 86399) but not at 87400.
                        Integer num3 = (Integer) map.get(DecryptHelper.decrypt(new byte[0], new byte[]{}));
                        Integer num4 = (Integer) map.get(DecryptHelper.decrypt(new byte[0], new byte[]{}));
                        // Both values must be present; if either is missing the cached entry is
                        // ignored even when it is fresh.
                        if (num3 != null && num4 != null) {
                            BaiduRequestParameters.Builder builder = new BaiduRequestParameters.Builder()
                                    .addExtra(DecryptHelper.decrypt(new byte[0], new byte[]{}),
                                            num3.toString())
                                    .addExtra(DecryptHelper.decrypt(new byte[0], new byte[]{}),
                                            num4.toString());
                            gMAdSlotBaiduOption.setBaiduRequestParameters(builder.build());
                        }
                    }
                }
            }
        }
        return gMAdSlotBaiduOption.build();
    }

    /**
     * Compares the name with four constants in order, the first match winning, to give 1 through
     * 4; any other string, including null, gives 5.
     */
    private static int platformCode(String str) {
        if (DecryptHelper.decrypt(new byte[0], new byte[]{}).equals(str)) {
            return 1;
        }
        if (DecryptHelper.decrypt(new byte[0], new byte[]{}).equals(str)) {
            return 2;
        }
        if (DecryptHelper.decrypt(new byte[0], new byte[]{}).equals(str)) {
            return 3;
        }
        if (DecryptHelper.decrypt(new byte[0], new byte[]{}).equals(str)) {
            return 4;
        }
        return 5;
    }

    public static void saveCache(int i, String str, String str2) {
        int platformCode = platformCode(str);
        int parseCount = parseCount(str2);
        HashMap hashMap = new HashMap();
        // The platform code, the parsed count and the current time in seconds go in under three
        // constant keys, and buildBaiduOption looks its timestamp and two values up by key in this
        // map.
        hashMap.put(DecryptHelper.decrypt(new byte[0], new byte[]{}), platformCode);
        hashMap.put(DecryptHelper.decrypt(new byte[0], new byte[]{}), parseCount);
        hashMap.put(DecryptHelper.decrypt(new byte[0], new byte[]{}),
                (int) (System.currentTimeMillis() / 1000));
        MMKV.defaultMMKV().putString(cacheKeyPrefix + i, JsonUtils.toJson(hashMap));
    }

    /**
     * Truncates toward zero rather than rounding: "3.7" gives 3 and "-2.9" gives -2, while "1e12"
     * narrows to Integer.MAX_VALUE; null, empty or non-numeric text throws inside the try and
     * gives 0.
     */
    private static int parseCount(String str) {
        try {
            return (int) Double.parseDouble(str);
        } catch (Exception unused) {
            return 0;
        }
    }
}
