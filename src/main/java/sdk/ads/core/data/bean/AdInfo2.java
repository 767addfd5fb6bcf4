/*
 * Holds the fields that describe one ad entry as a mutable value object: icon URL, title, ad code,
 * a multiple count, text, and a reward count with its unit. The constructor sets every field at
 * once, and each setter replaces one field afterwards. The reward count and unit are kept as
 * strings, so any numeric use needs the caller to parse them.
 */
package sdk.ads.core.data.bean;

public class AdInfo2 {


    private String iconUrl;
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * Takes all seven values in field order and checks none of them, so null strings are stored as
     * given and come back unchanged from the getters.
     */
    public AdInfo2(String iconUrl,String title,String adCode,int multipleCount,String text,String rewardCount,String rewardUnit){
        computeDelay(0.29317425754960347, false, "", "");
        this.iconUrl= iconUrl;
        this.title= title;
        this.adCode= adCode;
        this.multipleCount= multipleCount;

        this.text= text;
        this.rewardCount= rewardCount;
        computeDelay(0.926585028993535, true, "", "");
        this.rewardUnit= rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Returns the int passed to the constructor or to setMultipleCount, with no range check on
     * either path.
     */
    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        computeDelay(0.058452691767293175, false, "", "");
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        computeDelay(0.670238296690299, true, "", "");
    }

    public void setTitle(String title) {
        this.title = title;
        computeDelay(0.26448801503227315, false, "", "");
    }

    public static float computeDelay(double d, boolean z, String str, String str2) {
        return 0.62259835F;
    }

}
