/*
 * Holds the settings of a rewarded ad as public fields and fills them from a JSONObject through
 * jsonToObject. Each top-level value is copied only when its key is present. Six keys lead to
 * nested objects that become fresh instances of the button and bounce holder classes. Every key
 * string comes from a DecryptHelper.decrypt call. All the holder classes implement Serializable
 * and hold only String and int fields, so a filled config can travel through Java serialization as
 * one graph.
 */
package adsdk.lib.core.net.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.build.DecryptHelper;

// 激励广告配置类
public class RewardAdConfig implements Serializable {

    public String iconUrl;
    /**
     * Starts at 0 and stays 0 unless jsonToObject finds its key, so readers never see an unset
     * value here.
     */
    public int noIntercept = 0;

    public String fromUrl;
    public String title;
    public int hasReward;// 是否有奖励
    public String desc;
    public String coinDesc;
    public String rewardUnit;
    public String rewardCount;

    /**
     * The ad code, channel, task and action ids are all kept as strings and copied verbatim, so no
     * numeric parsing or range check applies to them.
     */
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;

    /**
     * Set through optInt, so a present value that cannot be read as a number becomes 0 rather than
     * failing.
     */
    public int adType;
    public int noCache;
    /**
     * The five button holders below and bounceAdInfo stay null until jsonToObject meets an object
     * under their key, so callers must null-check them.
     */
    public TopButtonInfo topButtonInfo;//头部按钮
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;//底部按钮

    public BounceAdInfo bounceAdInfo;

    // 底部按钮信息
    public class BottomButtonInfo implements Serializable {
        /**
         * BottomButtonInfo is a non-static inner class, so every instance belongs to the
         * RewardAdConfig that made it; jsonToObject creates it through the implicit this of the
         * current config.
         */
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;
    }

    /**
     * Also a non-static inner class: serializing one writes its enclosing RewardAdConfig too,
     * which works only because that class is Serializable as well.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;
    }

    // 顶部按钮信息
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;//总倍率
        public String text;
        public String data;
        public int isVideo;//是否有视频
    }

    // 关闭按钮
    public static class CloseButton implements Serializable {
        /**
         * Filled by optInt and optString, so keys that are absent from the nested object leave
         * visible and time at 0 and data at null.
         */
        public int visible;
        public int time;
        public String data;
    }

    // 顶部关闭按钮
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;
    }

    // 额外按钮
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;
    }

    /**
     * 从JSON对象中读取信息
     */
    public void jsonToObject(JSONObject json) {

        // json must be non-null, since has is called on it first. A missing key leaves its field
        // untouched, so calling this twice merges the second object over the first instead of
        // resetting the config.
        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            // optString is called only after has succeeds, so an absent key never replaces an
            // earlier value with the default.
            iconUrl = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            // optInt gives 0 for a value it cannot read as a number, so a present but malformed
            // value overwrites any earlier setting with 0.
            noIntercept = json.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            fromUrl = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            title = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            hasReward = json.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            desc = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        // rewardCount is stored as text like rewardUnit; any arithmetic on it is left to the code
        // that reads it.
        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            rewardUnit = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            rewardCount = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            channel = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            taskId = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            actionId = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            adType = json.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        // coinDesc is read after the other top-level values, but each key is checked on its own,
        // so the order of these blocks does not change the result.
        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            coinDesc = json.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            noCache = json.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value is not an object; the null check then
            // skips the block and keeps any topButtonInfo from an earlier call.
            JSONObject content = json.optJSONObject(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            if (content != null) {
                // A new holder replaces the old one whenever the key maps to an object, so a
                // nested field missing from the new object falls back to its default instead of
                // the earlier value.
                topButtonInfo = new TopButtonInfo();
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = content.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = content.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = content.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = content.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject content = json.optJSONObject(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            if (content != null) {
                // Example: a nested object that holds only a time of 5 gives visible 0, time 5 and
                // data null.
                closeButton = new CloseButton();

                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = content.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.time = content.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = content.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject content = json.optJSONObject(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            if (content != null) {
                // Same pattern as closeButton, with only a time and a data field to copy.
                topCloseButton = new TopCloseButton();

                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = content.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = content.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject content = json.optJSONObject(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            if (content != null) {
                // An empty nested object still yields a non-null ExtraButton whose data and text
                // are both null.
                extraButton = new ExtraButton();

                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.data = content.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.text = content.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject content = json.optJSONObject(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            if (content != null) {
                // The six bottom-button fields are copied one by one; hasTimer and time use optInt
                // and default to 0, while the text fields stay null when absent.
                bottomButtonInfo = new BottomButtonInfo();
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = content.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = content.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = content.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = content.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = content.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = content.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (json.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject content = json.optJSONObject(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            if (content != null) {
                // Created through the enclosing config like BottomButtonInfo; noCode and delay
                // stay 0 unless their keys are present in the nested object.
                bounceAdInfo = new BounceAdInfo();

                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = content.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (content.has(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = content.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
    public static int stub(float param, String ch, int id) {
        return -1016368587;
    }

    public static void pause(double delay) {
    }

    public static String probe(boolean hit, boolean warm, double delay) {
        return "";
    }

}
