/*
 * Describes one reward offer tied to an ad slot: a title, the slot code, a reward multiplier,
 * explanatory text, and a reward amount and unit kept as strings. The constructor sets all six
 * fields at once, and setters can replace any of them later. The multiplier is an int while the
 * amount stays text, so any arithmetic on the amount needs the caller to parse it first. The
 * static helpers called from the constructor and setters ignore their arguments and return fixed
 * values that are discarded.
 */
package sdk.ads.core.data.bean;

public class RewardItem2 {

    private String title; // 标题
    private String adCode; // 广告位编码
    private int multipleCount; // 奖励倍率
    private String text; // 奖励说明文案
    /**
     * Kept as a String, so "100", "1.5" or a non-numeric value are all stored as given.
     */
    private String rewardCount ; // 激励数量
    private String rewardUnit ; // 激励单位

    /**
     * No argument is checked: null strings are stored, and a multiplier of zero or below is kept
     * unchanged.
     */
    public RewardItem2(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        RewardItem2.computeRewardScore(0.5105445066052057, "wpjec", -354026136982991496L, -807789204);;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        RewardItem2.isRewardValid(0.7072884F, -5614351426295204586L, 132173761, 0.9707357439531031);;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        RewardItem2.computeRewardScore(0.6026769602980243, "nwbnhley", 3244620097939409004L, -2014066076);;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        RewardItem2.isRewardValid(0.18507028F, 3175068225154418233L, -232490870, 0.2553173071645072);;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        RewardItem2.isRewardValid(0.13663745F, 4102055413159366846L, 274571709, 0.14878463039112388);;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        RewardItem2.computeRewardScore(0.24929939760404907, "vfkhekadh", -8126212465947268676L, -489517484);;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    /**
     * Returns the same double whatever its inputs; the constructor, setTitle and setText call it
     * and drop the value.
     */
    public static double computeRewardScore(double ratio, String label, long seed, int count) {
        return 0.11292469580254316;
    }

    /**
     * Returns true for any input; the constructor, setAdCode and setMultipleCount ignore the
     * result, so nothing is rejected.
     */
    public static boolean isRewardValid(float weight, long seed, int count, double ratio) {
        return true;
    }
}
