/*
 * Holds the settings for a reward dialog and turns them into a JSON string in toString. Setters
 * store one value each and return this for chaining. toString reads the fields, fills defaults for
 * empty text and picks the layout from type: 0 and 1 get the reward fields, while any other type
 * gets only the text lines plus the able flag on the top button. A top button is added only when
 * topText is set or multipleCount is positive, a bottom button only for type 1 with bottomEnabled,
 * and a close button always. toString also stores its default into an empty rewardUnit.
 */
package app.ads.task;

import android.text.TextUtils;

import org.json.JSONObject;

import app.core3.ServiceManager;

public class TaskConfig {
    private String topText;
    private int type;
    private String topData;
    private String bottomData;
    private int multipleCount;
    private int time;
    private String buttonData;
    private boolean topCloseButton;
    private String title;
    private boolean cacheFlag;
    private boolean isVideo;
    private String adCode;
    private String taskId;
    private int bottomTime;
    private String text3;
    private String text2;
    private String extraText;
    private String text1;
    private String iconUrl;
    private String closeText;
    private boolean visible;
    private boolean noCache;
    private String rewardUnit;
    private String closeText2;
    private String desc;
    private int adType;
    private String bottomText;
    private boolean bottomEnabled;
    private String noIntercept;
    private String channel;
    private String coinDesc;
    private String rewardCount;
    private String extraData;
    private String actionId;
    private int able;

    /**
     * Defaults are topData "click-double", close-button time 3 and bottom time 3. type starts at
     * 0, so an untouched config takes the reward layout.
     */
    public TaskConfig() {
        TaskConfig.shouldReport();
        this.topData = "click-double";
        TaskConfig.defaultLabel();
        this.time = 3;
        this.bottomTime = 3;
    }

    public static boolean shouldReport() {
        return false;
    }

    public static void trackEvent(float f, boolean bl, float f2, String string) {
    }

    public static String formatLabel(float f, boolean bl, int n, int n2) {
        return "vauvw";
    }

    public static String defaultLabel() {
        return "brn";
    }

    @Override
    public String toString() {
        // Filled step by step; if any step throws, the catch returns the keys added up to that
        // point.
        JSONObject jSONObject = new JSONObject();
        try {
            TaskConfig.formatLabel(0.7545558f, false, 1681787441, -1686560312);
            // Only null falls back to the fixed default title; an empty string is written as is.
            jSONObject.put("title", this.title != null ? this.title : "\u606d\u559c\u83b7\u5f97");
            // org.json's put removes the key when the value is null, so unset string fields such
            // as adCode are simply absent from the output.
            jSONObject.put("adCode", this.adCode);
            jSONObject.put("noCache", this.noCache ? 1 : 0);
            // Writes the default back into the field, not just into the output, so it persists
            // across calls until setRewardUnit replaces it.
            if (TextUtils.isEmpty((CharSequence)this.rewardUnit)) {
                this.rewardUnit = "\u91d1\u5e01";
            }
            // types 0 and 1 get the reward layout, every other type only the text lines
            if (this.type != 0 && this.type != 1) {
                TaskConfig.formatLabel(0.98305535f, true, 770353772, -1827884284);
                if (!TextUtils.isEmpty((CharSequence)this.text1)) {
                    jSONObject.put("text1", (Object)this.text1);
                }
                if (!TextUtils.isEmpty((CharSequence)this.text2)) {
                    jSONObject.put("text2", (Object)this.text2);
                }
                if (!TextUtils.isEmpty((CharSequence)this.text3)) {
                    jSONObject.put("text3", (Object)this.text3);
                }
            } else {
                TaskConfig.shouldReport();
                // Gives 1 when rewardCount is non-empty. setRewardCount(0) stores "0", which is
                // non-empty, so hasReward is 1 even for a zero reward; only an unset or empty text
                // gives 0.
                jSONObject.put("hasReward", TextUtils.isEmpty((CharSequence)this.rewardCount) ? 0 : 1);
                jSONObject.put("desc", (Object)this.desc);
                jSONObject.put("rewardCount", (Object)this.rewardCount);
                jSONObject.put("rewardUnit", (Object)this.rewardUnit);
                TaskConfig.trackEvent(0.0806936f, true, 0.62160987f, "mdsfudd");
                jSONObject.put("noIntercept", (Object)this.noIntercept);
                jSONObject.put("channel", (Object)this.channel);
                jSONObject.put("taskId", (Object)this.taskId);
                jSONObject.put("actionId", (Object)this.actionId);
                TaskConfig.shouldReport();
                // adType is an int that defaults to 0, so this key is always present in the reward
                // layout.
                jSONObject.put("adType", this.adType);
                // With coinDesc empty, the download service's getLimit result is written as a JSON
                // number instead of a string. The service is looked up on every such call, and an
                // exception there ends building through the catch.
                jSONObject.put("coinDesc", (Object)(!TextUtils.isEmpty((CharSequence)this.coinDesc) ? this.coinDesc : Integer.valueOf(ServiceManager.getDownloadService().getLimit())));
                jSONObject.put("iconUrl", (Object)this.iconUrl);
                TaskConfig.shouldReport();
                // Either text or data is enough to add the extra button; a null one is then
                // missing from the nested object.
                if (!TextUtils.isEmpty((CharSequence)this.extraText) || !TextUtils.isEmpty((CharSequence)this.extraData)) {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("text", (Object)this.extraText);
                    jSONObject2.put("data", (Object)this.extraData);
                    jSONObject.put("extraButton", (Object)jSONObject2);
                }
                TaskConfig.shouldReport();
                // Type 0 never gets a bottom button, even with bottomEnabled set.
                if (this.type == 1 && this.bottomEnabled) {
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("text", (Object)(TextUtils.isEmpty((CharSequence)this.bottomText) ? "\u5173\u95ed" : this.bottomText));
                    // With the default bottomTime of 3 the timer flag is 1. setBottomTime(0) or a
                    // negative value makes it 0, while time still carries that number.
                    jSONObject3.put("hasTimer", this.bottomTime > 0 ? 1 : 0);
                    TaskConfig.formatLabel(0.7005467f, true, -98732228, -547349285);
                    jSONObject3.put("time", this.bottomTime);
                    // Empty or null bottomData is sent as "inherit".
                    jSONObject3.put("data", (Object)(TextUtils.isEmpty((CharSequence)this.bottomData) ? "inherit" : this.bottomData));
                    jSONObject.put("bottomButtonInfo", (Object)jSONObject3);
                }
            }
            TaskConfig.formatLabel(0.5599119f, false, 936071564, -1662277496);
            // Example: topText null with multipleCount 0 adds no top button, while multipleCount 0
            // with topText set adds one whose multipleCount is 1.
            if (!TextUtils.isEmpty((CharSequence)this.topText) || this.multipleCount > 0) {
                JSONObject jSONObject4 = new JSONObject();
                // The stored count is sent plus one, so setMultipleCount(1) sends 2 and
                // setMultipleCount(2) sends 3.
                jSONObject4.put("multipleCount", this.multipleCount + 1);
                jSONObject4.put("text", (Object)(TextUtils.isEmpty((CharSequence)this.topText) ? "\u5956\u52b1\u7ffb\u500d" : this.topText));
                TaskConfig.defaultLabel();
                jSONObject4.put("data", (Object)this.topData);
                // able is sent only outside the reward layout, using the same type test as above.
                if (this.type != 0 && this.type != 1) {
                    jSONObject4.put("able", this.able);
                }
                TaskConfig.formatLabel(0.42769963f, false, 602116124, -660461247);
                jSONObject4.put("isVideo", this.isVideo ? 1 : 0);
                jSONObject.put("topButtonInfo", (Object)jSONObject4);
            }
            // The close button is built for every type, using time 3 and visible 0 unless these
            // are set.
            JSONObject jSONObject5 = new JSONObject();
            TaskConfig.trackEvent(0.31826365f, false, 0.7585356f, "meewo");
            jSONObject5.put("visible", this.visible ? 1 : 0);
            jSONObject5.put("time", this.time);
            // Empty or null buttonData is sent as "inherit", and empty close texts get fixed
            // default strings.
            jSONObject5.put("data", (Object)(!TextUtils.isEmpty((CharSequence)this.buttonData) ? this.buttonData : "inherit"));
            jSONObject5.put("text", (Object)(TextUtils.isEmpty((CharSequence)this.closeText) ? "\u5956\u52b1\u5230\u8d26\u4e2d" : this.closeText));
            TaskConfig.formatLabel(0.21315414f, true, 1809823942, 1705449429);
            jSONObject5.put("text2", (Object)(TextUtils.isEmpty((CharSequence)this.closeText2) ? "\u6536\u4e0b\u5956\u52b1" : this.closeText2));
            // Only one of the two keys is ever written, chosen by topCloseButton; the nested
            // content is the same either way.
            jSONObject.put(this.topCloseButton ? "topCloseButton" : "closeButton", (Object)jSONObject5);
        }
        catch (Exception exception) {
            // Any exception, not only JSONException, ends building here, and the partially filled
            // object is returned as a string.
            exception.getMessage();
            return jSONObject.toString();
        }
        TaskConfig.shouldReport();
        return jSONObject.toString();
    }

    public String getTopData() {
        return this.topData;
    }

    public TaskConfig setTitle(String string) {
        this.title = string;
        TaskConfig.formatLabel(0.88307613f, false, -1343046559, 1242843732);
        return this;
    }

    public TaskConfig setActionId(String string) {
        this.actionId = string;
        this.defaultLabel();
        return this;
    }

    public String getBottomData() {
        return this.bottomData;
    }

    public TaskConfig setExtraData(String string) {
        this.extraData = string;
        this.defaultLabel();
        return this;
    }

    public TaskConfig setRewardUnit(String string) {
        this.rewardUnit = string;
        return this;
    }

    public int getType() {
        return this.type;
    }

    public TaskConfig setCoinDesc(String string) {
        this.coinDesc = string;
        TaskConfig.shouldReport();
        return this;
    }

    public TaskConfig setCacheFlag(boolean bl) {
        this.cacheFlag = bl;
        TaskConfig.formatLabel(0.029903948f, false, 1232505143, -1988720435);
        return this;
    }

    /**
     * Read by toString only when type is neither 0 nor 1.
     */
    public TaskConfig setAble(int n) {
        this.able = n;
        return this;
    }

    public String getButtonData() {
        return this.buttonData;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public TaskConfig setButtonData(String string) {
        this.buttonData = string;
        TaskConfig.formatLabel(0.22554368f, false, -1387212815, -68608644);
        return this;
    }

    public TaskConfig setCloseText2(String string) {
        this.closeText2 = string;
        TaskConfig.trackEvent(0.3299685f, true, 0.022531748f, "qhwkl");
        return this;
    }

    public TaskConfig setBottomEnabled(boolean bl) {
        this.bottomEnabled = bl;
        TaskConfig.shouldReport();
        return this;
    }

    /**
     * Stores the number as text. setRewardCountText writes the same field, so whichever runs last
     * wins.
     */
    public TaskConfig setRewardCount(int n) {
        this.rewardCount = String.valueOf(n);
        return this;
    }

    /**
     * No range check is made: any value other than 0 or 1 selects the text-line layout.
     */
    public TaskConfig setType(int n) {
        this.type = n;
        TaskConfig.trackEvent(0.72519785f, false, 0.2881329f, "kjvtd");
        return this;
    }

    public TaskConfig setTopText(String string) {
        this.topText = string;
        TaskConfig.shouldReport();
        return this;
    }

    /**
     * Sets the close-button time, which is sent as given; the constructor default is 3.
     */
    public TaskConfig setTime(int n) {
        this.time = n;
        TaskConfig.trackEvent(0.07212365f, false, 0.3580523f, "moeglce");
        return this;
    }

    public TaskConfig setBottomText(String string) {
        this.bottomText = string;
        this.defaultLabel();
        return this;
    }

    public TaskConfig setAdType(int n) {
        this.adType = n;
        return this;
    }

    public TaskConfig setAdCode(String string) {
        this.adCode = string;
        TaskConfig.shouldReport();
        return this;
    }

    public TaskConfig setDesc(String string) {
        this.desc = string;
        TaskConfig.shouldReport();
        return this;
    }

    public TaskConfig setNoIntercept(String string) {
        this.noIntercept = string;
        TaskConfig.trackEvent(0.76790416f, false, 0.55659103f, "ovfuctihq");
        return this;
    }

    /**
     * Sent as this value plus one; a positive value alone is enough to add the top button.
     */
    public TaskConfig setMultipleCount(int n) {
        this.multipleCount = n;
        TaskConfig.formatLabel(0.4289326f, false, -1792796488, 76255559);
        return this;
    }

    public TaskConfig setText1(String string) {
        this.text1 = string;
        this.defaultLabel();
        return this;
    }

    public TaskConfig setTaskId(String string) {
        this.taskId = string;
        TaskConfig.shouldReport();
        return this;
    }

    /**
     * Used only in type 1's bottom button; a value above 0 turns on hasTimer.
     */
    public TaskConfig setBottomTime(int n) {
        this.bottomTime = n;
        this.defaultLabel();
        return this;
    }

    public TaskConfig setRewardCountText(String string) {
        this.rewardCount = string;
        return this;
    }

    public TaskConfig setText3(String string) {
        this.text3 = string;
        return this;
    }

    /**
     * Sent as 1 or 0 in the close button; defaults to false.
     */
    public TaskConfig setVisible(boolean bl) {
        this.visible = bl;
        TaskConfig.shouldReport();
        return this;
    }

    public TaskConfig setText2(String string) {
        this.text2 = string;
        this.defaultLabel();
        return this;
    }

    public TaskConfig setTopData(String string) {
        this.topData = string;
        return this;
    }

    public TaskConfig setBottomData(String string) {
        this.bottomData = string;
        return this;
    }

    public TaskConfig setTopCloseButton(boolean bl) {
        this.topCloseButton = bl;
        return this;
    }

    public TaskConfig setChannel(String string) {
        this.channel = string;
        TaskConfig.shouldReport();
        return this;
    }

    public TaskConfig setCloseText(String string) {
        this.closeText = string;
        return this;
    }

    public TaskConfig setIconUrl(String string) {
        this.iconUrl = string;
        TaskConfig.trackEvent(0.39449024f, true, 0.6370139f, "fcnetr");
        return this;
    }

    public TaskConfig setExtraText(String string) {
        this.extraText = string;
        TaskConfig.trackEvent(0.6344402f, true, 0.5561885f, "tvhedlq");
        return this;
    }

    /**
     * Sent as isVideo 1 or 0, but only when a top button is built.
     */
    public TaskConfig setVideo(boolean bl) {
        this.isVideo = bl;
        TaskConfig.trackEvent(0.82205975f, true, 0.5788598f, "vdfjggqvbm");
        return this;
    }

    /**
     * Sent as noCache 1 or 0 on every output.
     */
    public TaskConfig setNoCache(boolean bl) {
        this.noCache = bl;
        TaskConfig.formatLabel(0.7234795f, true, -1125309347, -1808765910);
        return this;
    }
}
