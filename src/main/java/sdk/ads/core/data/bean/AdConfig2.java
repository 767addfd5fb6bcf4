/*
 * A serializable holder for remote settings: plain string fields, an int array of intervals, and
 * nested objects for bottom and channel navigation tabs, download guide prompts and risk limits.
 * The getters and setters only read and write fields. Several setters also call static helpers
 * defined here, whose bodies are empty or return a constant that the setter discards, so assigning
 * the field is a setter's only lasting effect. RiskIndicator is a static nested class. Download,
 * GuideInfo and BottomNavigationList are inner classes, so each of their instances needs an
 * enclosing AdConfig2.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdConfig2 implements Serializable {
    private String aci;
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * Each element is an inner BottomNavigationList, so every element is tied to some AdConfig2
     * instance, not necessarily this one.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * The array is stored and returned by reference, never copied, so a caller that changes an
     * element after calling setLiveStateInterval or getLiveStateInterval also changes what this
     * config holds.
     */
    private int[] liveStateInterval;
    private RiskIndicator riskIndicator;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Flag-like settings such as this one and requirePrivacyAgreement are kept as strings, and
     * nothing here parses them, so each caller decides which text counts as on.
     */
    private String showRewardVideoTips;
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private String umengAppkey;
    private String xiQuAppID;
    private String umengMessageSecret;
    private String weChatAppID;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    /**
     * Returns the same array object that was set, or null if none was set; callers should check
     * for null and length before indexing.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        // notifyConfigChanged has an empty body, so this call changes no state; the field
        // assignment above is all the setter does.
        notifyConfigChanged();
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        notifyConfigChanged();
    }

    public void setDownload(Download download) {
        this.download = download;
        // scheduleRefresh reads none of its arguments, and its int result is dropped here, so the
        // setter's effect is the same as a plain assignment.
        scheduleRefresh(1738263991962355161L,0.5878548691889482,true);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        // notifyFieldChanged ignores the name and code passed in, and the double it returns is
        // discarded.
        notifyFieldChanged("mlynho",734722327);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        notifyFieldChanged("nlswfgyy",-1412085396);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        notifyConfigChanged();
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        scheduleRefresh(5315801983322451214L,0.8567850462537752,true);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        notifyFieldChanged("tofob",-384460325);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        scheduleRefresh(3381806612638147803L,0.02589129589930017,true);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        // Unlike most setters in this class, this one calls no helper.
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        notifyFieldChanged("ejj",-2002086921);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        notifyConfigChanged();
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        notifyConfigChanged();
    }

    /**
     * Returns the same int on every call; seed, rate and force are not read.
     */
    public static int scheduleRefresh(long seed,double rate,boolean force){
        return -1337408725;
    }
    public static long computeSeed(float value,String label){
        return -8278804290656071230L;
    }
    /**
     * Empty body: calling it has no side effect, and setters that call it behave exactly like
     * plain assignments.
     */
    public static void notifyConfigChanged(){
    }
    /**
     * Returns the same double on every call, whatever field name and code are passed.
     */
    public static double notifyFieldChanged(String field,int code){
        return 0.6288461257607645;
    }

    /**
     * Because it is static, it can be created without an AdConfig2 instance. Every int threshold
     * stays 0 and showExitNow stays false until a setter runs, so callers cannot tell an unset
     * limit from a configured zero.
     */
    public static class RiskIndicator {

        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private int splashLimit;
        private boolean showExitNow;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            // riskScore returns a constant and the setter discards it; the stored ecpm is
            // unchanged by the call.
            riskScore("sso",false,585641262,0.022981524F);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            // countWindow ignores its arguments, and its result is not used.
            countWindow(-2911255874625143335L,"bpbsxmuv",-166820116);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            // multiAdWeight returns a fixed long that this setter drops.
            multiAdWeight(false, 0.84569824F);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            riskScore("cevfxio",false,-942025653,0.71039665F);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            // limitFactor does not read the delay or flag; only the assignment of limit matters
            // here.
            limitFactor("ckm",true,7623434826499246549L);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            multiAdWeight(true, 0.86583984F);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            riskScore("pgny",false,-1135795776,0.80975217F);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            // exitWeight returns a constant int that is not used, so the stored flag is all this
            // setter changes.
            exitWeight(0.1743049F);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            countWindow(9187716644565250699L,"dfey",-10789983);
        }

        /**
         * Like the other static helpers of this class, it reads none of its parameters and returns
         * one fixed value on every call.
         */
        public static double riskScore(String seed,boolean flag,int idx,float weight){
            return 0.277960516992531;
        }
        public static int exitWeight(float rate){
            return -610622626;
        }
        public static double countWindow(long seed,String tag,int size){
            return 0.49451007491796983;
        }
        public static float limitFactor(String seed,boolean flag,long delayMs){
            return 0.6164421F;
        }
        public static long multiAdWeight(boolean seed,float weight){
            return -6036887095818894936L;
        }
    }

    /**
     * Inner class: code outside an AdConfig2 instance must create it as outer.new GuideInfo().
     * Both fields stay null until set.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // packageScore ignores both arguments; its float result is dropped.
            packageScore(0.6556159775089662,0.19622536245351507);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns true for every input; itemCount and both delay values are not read.
         */
        public static boolean isGuideEnabled(int itemCount,long delayIndex,double delaySeconds){
            return true;
        }
        public static double guideWeight(String weight,boolean th1,int th2){
            return 0.4076635148898886;
        }
        public static float packageScore(double percent,double second){
            return 0.061852932F;
        }
        public static double urlWeight(long delay){
            return 0.3141829615614148;
        }
        public static double clickWeight(float weight){
            return 0.07143255203596766;
        }
    }

    /**
     * Inner class whose list holds GuideInfo entries. The int settings default to 0 and onoff
     * defaults to false until set, and nothing here checks that the values are in range.
     */
    public class Download {

        private List<GuideInfo> list;
        private int autoTime;
        private int interval;
        private boolean onoff;
        private int ejectCount;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            // Returns the stored list itself, which may be null, so changes made through it reach
            // this object.
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            // defaultLabel only returns a fixed string, and the setter ignores it.
            defaultLabel();
        }

        public static String defaultLabel(){
            return "jicgxmtbb";
        }
        public static float intervalScale(double ratio){
            return 0.28695107F;
        }
        public static String placeholderText(){
            return "egfcj";
        }
        public static float retryWeight(){
            return 0.2720344F;
        }
        public static void resetDownloadState(long seed){
        }
    }

    /**
     * Holds tab entries as untyped maps plus a channel list and two default positions. Neither
     * default index is checked against the size of list or channel, so callers must range-check
     * before using it; for example, defaultIndex 3 with a two-entry list would be out of bounds.
     */
    public class BottomNavigationList {
        private List<Map<String,Object>> list;
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            // applyTabWeights has an empty body, so this call leaves the stored channel list as
            // the only change.
            applyTabWeights(0.6316168406971272,864474143,0.7433174F);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            applyTabWeights(0.635220809538352,-1917549461,0.72552586F);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            applyTabWeights(0.21743796687375638,-1385363790,0.22809505F);
        }

        /**
         * Empty body; callers pass values that are never read.
         */
        public static void applyTabWeights(double ratio,int base,float factor){
        }
    }
}
