/*
 * Gson fills each field from the JSON key named in its @SerializedName. Several int codes are
 * turned into booleans or defaults by the accessor methods, and private fields are readable only
 * through them.
 */
package checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 签到配置实体，直接映射后端 JSON。
 */
public class CheckinConfig {

    /** 是否开启签到功能。 */
    @SerializedName("checkinIsOpen")
    public boolean checkinOpen;

    @SerializedName("ischeckin")
    public boolean checkin;

    /** 是否自动签到。 */
    @SerializedName("isautocheckin")
    public boolean autoCheckin;

    @SerializedName("isAutoEjectWindow")
    public boolean autoEjectWindow;

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAd;

    @SerializedName("isDoubleCheckin")
    public boolean doubleCheckin;

    /** 签到激活状态。 */
    @SerializedName("activate")
    public boolean activate;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    @SerializedName("firstTitle")
    public String firstTitle;

    /** 签到剩余倒计时时间。 */
    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    @SerializedName("checkinRemain")
    public int checkinRemain;

    @SerializedName("checkinTimes")
    public int checkinTimes;

    /** 已连续签到天数。 */
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    /** 签到奖励。 */
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;
    @SerializedName("isAutoGetVideo")
    public boolean autoGetVideo;
    @SerializedName("isDisplayRPBtn")
    public boolean displayRpButton;
    @SerializedName("isNpCloseBtn")
    public boolean npCloseButton;
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;
    @SerializedName("dwVideoType")
    public int dwVideoType;
    /**
     * Read as a code: only 2 and -1 have their own checks below, and any other value matches
     * neither.
     */
    @SerializedName("checkVideoType")
    public int checkVideoType;
    @SerializedName("firstReward")
    public int firstReward;
    /**
     * Private and read through getNpCountdown, which replaces values of zero or below.
     */
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("npVideoType")
    private int npVideoType;
    /**
     * Only the value 1 counts as closeable. 0, 2 or an absent key, which leaves Gson's int default
     * of 0, all read as false.
     */
    @SerializedName("checkinCloseAble")
    private int checkinCloseable;

    /**
     * Same convention as checkinCloseable: only 1 means active.
     */
    @SerializedName("firstStatus")
    private int firstStatus;
    @SerializedName("npWithdraw")
    private int npWithdraw;

    public static void initDefaults() {
    }

    public boolean isCheckinCloseable() {
        return checkinCloseable == 1;
    }

    public boolean isFirstActive() {
        return firstStatus == 1;
    }

    public boolean isCheckVideoType2() {
        return checkVideoType == 2;
    }

    public boolean isCheckVideoNone() {
        return checkVideoType == -1;
    }

    public boolean isNpVideoType2() {
        return npVideoType == 2;
    }

    public boolean isNpVideoNone() {
        return npVideoType == -1;
    }

    /** 未配置或非正数时默认为 3。 */
    public int getNpCountdown() {
        // Example: an absent key leaves 0, so 3 is returned, while 5 is returned as 5.
        return npCountdown <= 0 ? 3 : npCountdown;
    }

    public int getNpWithdraw() {
        // Returned raw, with no default; an absent key gives 0.
        return npWithdraw;
    }

    public boolean isCheckinAvailable() {
        // Both conditions must hold. Countdown 0 with remain 2 is available. Countdown 0 with
        // remain 0 is not, and neither is countdown 30 with any remain.
        return checkinCountdown <= 0
               && checkinRemain > 0;
    }
}
