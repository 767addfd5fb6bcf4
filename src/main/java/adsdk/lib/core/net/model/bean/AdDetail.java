/*
 * Parses the coin dialog's JSON into four nested Serializable holders, one per top-level object.
 * jsonToObject creates and fills a holder only when its key maps to a JSON object. Otherwise the
 * holder keeps what it held before, which is null on a fresh instance.
 */
package adsdk.lib.core.net.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The coin dialog's content (dialog type 1): the follow-up ad, the coin text, the account line and
 * the icon. Read from the JSON MixAdAdapter.showVideo builds, whose keys are the field names.
 */
public class AdDetail implements Serializable {

    public static class AdConfig implements Serializable {
        public int time;
        public int adType;
        public String adCode;
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;
    }

    public static class AccountInfo implements Serializable {
        public String accountDesc;
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    public AdConfig adConfig;
    public TextInfo textInfo;
    public AccountInfo accountInfo;
    public Icon icon;

    /**
     * A missing inner key falls back to org.json's opt defaults, 0 for ints and the empty string
     * for strings. For example, {"textInfo":{"number":5}} gives number 5 with an empty preDesc and
     * unit. A key that holds a non-object, such as "icon":"x", leaves that holder unchanged.
     */
    public void jsonToObject(JSONObject json) {
        JSONObject config = json.optJSONObject("adConfig");
        if (config != null) {
            adConfig = new AdConfig();
            adConfig.time = config.optInt("time");
            adConfig.adType = config.optInt("adType");
            adConfig.adCode = config.optString("adCode");
        }
        JSONObject text = json.optJSONObject("textInfo");
        if (text != null) {
            textInfo = new TextInfo();
            textInfo.preDesc = text.optString("preDesc");
            textInfo.number = text.optInt("number");
            textInfo.unit = text.optString("unit");
        }
        JSONObject account = json.optJSONObject("accountInfo");
        if (account != null) {
            accountInfo = new AccountInfo();
            accountInfo.accountDesc = account.optString("accountDesc");
        }
        JSONObject iconJson = json.optJSONObject("icon");
        if (iconJson != null) {
            icon = new Icon();
            icon.iconUrl = iconJson.optString("iconUrl");
        }
    }
}
