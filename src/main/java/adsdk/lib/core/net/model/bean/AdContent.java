/*
 * Models an ad's display content and fills it from a JSONObject: two text strings, an optional
 * nested config and an optional icon. jsonToObject checks each key with has before reading it, so
 * a missing key leaves its field at whatever it held before, which is null or 0 on a fresh object.
 * The nested adConfig and icon objects are built only when their JSON sub-object is present and
 * non-null, and icon also needs its url key. The static helpers ignore their arguments and return
 * constants. jsonToObject calls computeLayoutScore between its steps and discards the result.
 */
package adsdk.lib.core.net.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.build.DecryptHelper;

public class AdContent implements Serializable {
    public static int computeLayoutScore(double first, double second) {
        return -639256498;
    }

    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int adType;
        public int time;

        public static int getAdTypeCode(boolean flag) {
            return 1206801118;
        }
    }

    public static class Icon implements Serializable {
        public static boolean checkIconBounds(int radius, int shift, int epoch, int filter) {
            return false;
        }

        public static String getDefaultIconUrl() {
            return "";
        }
        
        public static boolean checkIconSize(String content, int index, boolean force, float duration) {
            return true;
        }

        public String iconUrl;
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static void resetTextInfo() {

        }
        public static long computeTextKey(int value) {
            return 5786051440032796067L;
        }
        public static void logTextEvent(boolean flag, double value, int count) {

        }

        public static void applyTextStyle(float scale, int style) {

        }

    }

    public AdConfig2 adConfig;
    public Icon icon;
    public String text1;
    public String text2;

    /**
     * Mutates this instance in place and does not return a new one. If it is called twice with
     * different JSON, fields set by the first call survive when the second call's JSON lacks their
     * keys.
     */
    public void jsonToObject(JSONObject json) {
        // JSON keys are kept encoded and decoded at runtime

        if (json.has(DecryptHelper.decrypt(new byte[0], new byte[0]))) {
            computeLayoutScore(0.1527169707115109d, 0.6060883970524218d);
            this.text1 = json.optString(DecryptHelper.decrypt(new byte[0], new byte[0]));

        }
        if (json.has(DecryptHelper.decrypt(new byte[0], new byte[0]))) {
            computeLayoutScore(0.14502614067213315d, 0.04831053866620394d);
            this.text2 = json.optString(DecryptHelper.decrypt(new byte[0], new byte[0]));

        }
        if (json.has(DecryptHelper.decrypt(new byte[0], new byte[0]))) {
            // optJSONObject yields null when the value is not a JSON object, which is why the null
            // check follows. In that case adConfig keeps its earlier value.
            JSONObject adConfigJson = json.optJSONObject(DecryptHelper.decrypt(new byte[0], new byte[0]));
            computeLayoutScore(0.9764789063852977d, 0.036663129147701645d);

            if (adConfigJson != null) {
                // A fresh AdConfig2 replaces any earlier one, so any of its fields whose key is
                // missing here fall back to null or 0.
                this.adConfig = new AdConfig2();

                if (adConfigJson.has(DecryptHelper.decrypt(new byte[0], new byte[0]))) {
                    // optInt falls back to 0 when the value cannot be read as a number, so a bad
                    // value and a missing key look the same.
                    this.adConfig.time = adConfigJson.optInt(DecryptHelper.decrypt(new byte[0], new byte[0]));

                }
                computeLayoutScore(0.5185937573075834d, 0.19787406270965868d);

                if (adConfigJson.has(DecryptHelper.decrypt(new byte[0], new byte[0]))) {
                    this.adConfig.adCode = adConfigJson.optString(DecryptHelper.decrypt(new byte[0], new byte[0]));

                }
                if (adConfigJson.has(DecryptHelper.decrypt(new byte[0], new byte[0]))) {
                    this.adConfig.adType = adConfigJson.optInt(DecryptHelper.decrypt(new byte[0], new byte[0]));

                }

            }

        }
        if (json.has(DecryptHelper.decrypt(new byte[0], new byte[0]))) {
            JSONObject iconJson = json.optJSONObject(DecryptHelper.decrypt(new byte[0], new byte[0]));
            computeLayoutScore(0.4266159354789506d, 0.23820117832870402d);

            // The icon is created only when the url key exists. An icon object without that key
            // leaves this.icon as it was.
            if (iconJson != null && iconJson.has(DecryptHelper.decrypt(new byte[0], new byte[0]))) {
                this.icon = new Icon();
                this.icon.iconUrl = iconJson.optString(DecryptHelper.decrypt(new byte[0], new byte[0]));

            }

        }
        computeLayoutScore(0.013601054574590044d, 0.6325169527543921d);


    }

}
