/*
 * Collects the settings of a reward dialog through chained setters, each returning this, and turns
 * them into a JSON string in toString for whatever displays the dialog. The value of mode selects
 * the layout: 0 and 1 emit reward fields such as count, unit, channel and task ids and an optional
 * extra button, mode 1 may add a timed bottom button, and any other mode emits only the free texts
 * text1 to text3. The multiple-reward top button, when configured, and the close button are added
 * for any mode. Setters may be called in any order, and many text fields fall back to built-in
 * defaults when null or empty.
 */
package ad.callbacks;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Reward dialog payload.  The {@link #toString()} method serialises the data
 * into a JSON structure.
 */
public class RewardDialogInfo
{
    private int mode;
    private String title;
    private String text1;
    private String text2;
    private String text3;
    private String adCode;
    private String coinDesc;
    private String desc;
    private String channel;
    private String taskId;
    private String actionId;
    private String iconUrl;
    private String noIntercept;
    private int adType;
    private String extraButtonText;
    private String extraButtonData;
    private String rewardCount;
    private String rewardUnit;
    private boolean noCache;
    private boolean isVideo;
    private int able;
    private int multipleCount;
    /**
     * Data sent with the multiple-reward button unless setMultipleButtonData replaces it; unlike
     * most text fields it is emitted as is, with no empty-string fallback.
     */
    private String multipleButtonData = "click-double";
    private int countdown;
    private String multipleButtonText;
    private int time;
    private boolean closeVisible;
    private boolean topCloseButton;
    private String closeButtonData;
    private String closeButtonText;
    private String closeButtonText2;
    private String bottomButtonText;
    private String bottomButtonData;
    private boolean bottomButtonVisible;

    public RewardDialogInfo()
    {
        super();
        // Both the close button time and the bottom button countdown start at 3, so a fresh
        // instance carries timers unless setTime or setCountdown overrides them.
        time = 3;
        this.countdown = 3;
    }

    public RewardDialogInfo setNoCache(boolean noCache)
    {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText)
    {
        // Writes text2, which toString emits only for modes other than 0 and 1; the mode 1 bottom
        // button label comes from setBottomButtonText2 instead.
        this.text2 = bottomButtonText;
        return this;
    }

    public RewardDialogInfo setRewardCount(int rewardCount)
    {
        // Converts the count to its decimal string, so a count of 0 is stored as "0".
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode)
    {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogInfo setText1(String text1)
    {
        this.text1 = text1;
        return this;
    }

    public RewardDialogInfo setChannel(String channel)
    {
        this.channel = channel;
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId)
    {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogInfo setActionId(String actionId)
    {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogInfo setDesc(String desc)
    {
        this.desc = desc;
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc)
    {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setMultipleCount(int multipleCount)
    {
        // Stored as given; toString emits this value plus one, and any positive value on its own
        // makes the top button appear.
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText)
    {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData)
    {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogInfo setMultipleButtonText(String multipleButtonText)
    {
        this.multipleButtonText = multipleButtonText;
        return this;
    }

    public RewardDialogInfo setMultipleButtonData(String multipleButtonData)
    {
        this.multipleButtonData = multipleButtonData;
        return this;
    }

    /**
     * Returns the data of the multiple-reward button.
     */
    public String reserved()
    {
        // Yields "click-double" until setMultipleButtonData replaces it.
        return multipleButtonData;
    }

    public RewardDialogInfo setCloseButtonData(String closeButtonData)
    {
        this.closeButtonData = closeButtonData;
        return this;
    }

    public RewardDialogInfo setCloseButtonText(String closeButtonText)
    {
        this.closeButtonText = closeButtonText;
        return this;
    }

    public RewardDialogInfo setCloseButtonText2(String closeButtonText2)
    {
        this.closeButtonText2 = closeButtonText2;
        return this;
    }

    public RewardDialogInfo setBottomButtonText2(String bottomButtonText2)
    {
        this.bottomButtonText = bottomButtonText2;
        return this;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData)
    {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept)
    {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogInfo setAble(int able)
    {
        // Emitted only inside topButtonInfo, and only when mode is neither 0 nor 1.
        this.able = able;
        return this;
    }

    public RewardDialogInfo setVideo(boolean video)
    {
        // Serialised as isVideo 1 or 0 inside topButtonInfo, so it matters only when that button
        // is emitted.
        isVideo = video;
        return this;
    }

    public RewardDialogInfo setTitle(String title)
    {
        this.title = title;
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit)
    {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogInfo setMode(int mode)
    {
        this.mode = mode;
        return this;
    }

    public RewardDialogInfo setAdType(int adType)
    {
        this.adType = adType;
        return this;
    }

    public RewardDialogInfo setRewardCount(String rewardCount)
    {
        // Stored as given; null or "" later makes hasReward 0 in modes 0 and 1.
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogInfo setText3(String text3)
    {
        this.text3 = text3;
        return this;
    }

    public RewardDialogInfo setCloseVisible(boolean closeVisible)
    {
        this.closeVisible = closeVisible;
        return this;
    }

    public RewardDialogInfo setBottomButtonVisible(boolean bottomButtonVisible)
    {
        // Has effect only in mode 1; mode 0 never emits the bottom button.
        this.bottomButtonVisible = bottomButtonVisible;
        return this;
    }

    public RewardDialogInfo setTopCloseButton(boolean topCloseButton)
    {
        // Chooses the JSON key of the close button object, topCloseButton when true and
        // closeButton otherwise; the object's content is the same.
        this.topCloseButton = topCloseButton;
        return this;
    }

    public RewardDialogInfo setCountdown(int countdown)
    {
        // Drives the mode 1 bottom button: any value above 0 sets hasTimer to 1 and the raw value
        // goes into time, so 0 gives hasTimer 0 and time 0.
        this.countdown = countdown;
        return this;
    }

    public RewardDialogInfo setTime(int time)
    {
        // Feeds only the close button's time field, independent of countdown.
        this.time = time;
        return this;
    }

    public int getMode()
    {
        return mode;
    }

    public String getExtraButtonData()
    {
        return extraButtonData;
    }

    public String getBottomButtonData()
    {
        return bottomButtonData;
    }

    @Override
    public String toString()
    {
        // Builds a fresh JSON tree on each call, so the output reflects the current field values;
        // if a put throws, the object filled so far is still serialised.
        JSONObject root = new JSONObject();
        try
        {
            // Only null falls back to the default heading; an empty title is emitted as an empty
            // string.
            root.put("title", title != null ? title : "恭喜获得");
            root.put("adCode", adCode);
            // Booleans are encoded as 1 or 0 integers throughout, not as JSON true or false.
            root.put("noCache", (noCache ? 1 : 0));
            // Modes 0 and 1 share the reward layout; every other value, including negatives, takes
            // the free-text branch.
            if (mode == 0 || mode == 1)
            {
                // A count of null or "" gives hasReward 0; anything else, even "0" from
                // setRewardCount(0), gives 1.
                root.put("hasReward", (TextUtils.isEmpty(rewardCount) ? 0 : 1));
                root.put("desc", desc);
                root.put("rewardCount", rewardCount);
                root.put("rewardUnit", (TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit));
                root.put("noIntercept", noIntercept);
                root.put("channel", channel);
                root.put("taskId", taskId);
                root.put("actionId", actionId);
                root.put("adType", adType);
                root.put("coinDesc", coinDesc);
                root.put("iconUrl", iconUrl);

                // Added when either the text or the data is set; the unset half is simply absent,
                // because JSONObject.put with a null value removes the key.
                if(!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButtonInfo = new JSONObject();
                    extraButtonInfo.put("text", extraButtonText);
                    extraButtonInfo.put("data", extraButtonData);
                    root.put("extraButton", extraButtonInfo);
                }

                // Only mode 1 with setBottomButtonVisible(true) adds this object; the label falls
                // back to a default when empty and the data to "inherit".
                if (mode == 1 && bottomButtonVisible)
                {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", (TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText));
                    // With the default countdown of 3 this yields hasTimer 1 and time 3.
                    bottomButtonInfo.put("hasTimer", (countdown > 0 ? 1 : 0));
                    bottomButtonInfo.put("time", countdown);
                    bottomButtonInfo.put("data", (TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData));
                    root.put("bottomButtonInfo", bottomButtonInfo);
                }
            }
            else
            {
                // Each free-text line is written only when non-empty, so the consumer sees missing
                // keys rather than empty strings.
                if (!TextUtils.isEmpty(text1))
                {
                    root.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2))
                {
                    root.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3))
                {
                    root.put("text3", text3);
                }
            }
            // Shown when custom text is set or multipleCount is positive; multipleCount 2 is
            // emitted as 3, and a text with count 0 is emitted as 1.
            if (!TextUtils.isEmpty(multipleButtonText) || multipleCount > 0)
            {
                JSONObject btnObj = new JSONObject();
                btnObj.put("multipleCount", (multipleCount + 1));
                btnObj.put("text", (TextUtils.isEmpty(multipleButtonText) ? "奖励翻倍" : multipleButtonText));
                btnObj.put("data", multipleButtonData);
                if (mode != 0 && mode != 1)
                {
                    btnObj.put("able", able);
                }
                btnObj.put("isVideo", isVideo ? 1 : 0);
                root.put("topButtonInfo", btnObj);
            }
            // The close button object is added in every mode; its data defaults to "inherit" and
            // both texts fall back to built-in labels when empty.
            JSONObject closeBtn = new JSONObject();
            closeBtn.put("visible", (closeVisible ? 1 : 0));
            closeBtn.put("time", time);
            closeBtn.put("data", (!TextUtils.isEmpty(closeButtonData) ? closeButtonData : "inherit"));
            closeBtn.put("text", (TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText));
            closeBtn.put("text2", (TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2));
            root.put(topCloseButton ? "topCloseButton" : "closeButton", closeBtn);
        }
        catch (Exception e)
        {
            e.getMessage();
        }
        return root.toString();
    }
}
