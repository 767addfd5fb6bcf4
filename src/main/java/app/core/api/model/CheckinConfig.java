/*
 * Holds check-in settings: video-type codes for the check-in and newcomer flows, several
 * countdowns, streak and reward figures, and a list of name/value notices. Most fields are private
 * with getter/setter pairs, while several flags stay public. The boolean helpers turn integer
 * video-type codes into yes/no answers, and getCountdown chooses between two countdown fields and
 * a fixed default. Setters store values as given, and the static helpers they call change no
 * field.
 */
package app.core.api.model;

import java.util.List;

public class CheckinConfig {

    /**
     * A single notice entry made of a name string and a value string.
     */
    public static class QfqNoticeModel {
        public static void resetNotice() {
            return;
        }

        public static int computeNoticeLevel(boolean originalAmount, float originalYear, boolean originalText) {
            return 1370669281;
        }

        public static float computeValueScore(boolean originalInt) {
            return 0.76985264f;
        }

        public static long computeNoticeId(double percentage, String url, double percentageDouble, double originalPercentage) {
            return 3239829189590659076L;
        }

        public static boolean isNoticeExpired(long timestamp, double originalValue) {
            return false;
        }

        /**
         * Both start null; setName and setValue assign them as given.
         */
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            resetNotice();
        }

        public void setValue(String value) {
            this.value = value;
            computeValueScore(false);
        }
    }

    public static boolean resetCheckin() {
        return true;
    }

    public static float getCheckinRatio() {
        return 0.8315681f;
    }

    public static int computeCheckinCode(String redirectorA, boolean originalString, float previousChance, double previousFloat) {
        return 2034496957;
    }

    public static boolean isCheckinExpired(long time) {
        return true;
    }

    /**
     * checkVideoType drives noVideo4Checkin (code -1) and showFullScreen4Checkin (code 2).
     */
    public int dwVideoType;
    public boolean isDoubleCheckin;
    public int checkVideoType;
    /**
     * npVideoType is private with no setter in this class; isNoVideo4NewCommer and
     * isShowFullScreenVideo are its readers.
     */
    private int npVideoType;
    public boolean unShowAfterNp;

    public boolean activate;

    /**
     * npCountdown has no accessor. getCountdown reads it only when countdown is zero or negative.
     */
    private   int npCountdown;

    private boolean isAutoEjectWindow;

    private boolean isAutoGetVideo;


    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        computeCheckinCode("frswrpnhxq", true, 0.8711422f, 0.9095872254230862);
    }

    public boolean checkinCloseAD;


    private int checkinFromGeneral;
    private boolean checkinIsOpen;
    private int checkinCloseAble;
    // 连续签到天数
    private int checkinKeepDays;
    private int checkinTimes;
    private int firstStatus;
    /**
     * checkinCoinList is private with accessors, while checkinList is public.
     */
    private List<Integer> checkinCoinList;
    public List<Integer> checkinList;
    private boolean ischeckin;
    private int firstReward;
    private int checkinRemain;
    private String firstTitle;
    private List<QfqNoticeModel> noticeList;
    private boolean isautocheckin;
    /**
     * countdown is the first choice in getCountdown; a value of 0 or below makes it fall back.
     */
    private int countdown;


    private int firstCountdown;

    private boolean isDisplayRPBtn;

    private int checkinCountdown;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        computeCheckinCode("ttjgtt", true, 0.3486486f, 0.9841849290220356);
    }

    /**
     * Returns the stored list itself, not a copy. Changing the returned list changes this config,
     * and the result is null if the list was never set.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through here.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        getCheckinRatio();
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        computeCheckinCode("wyqhcjf", false, 0.19132406f, 0.6205661273211571);
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        resetCheckin();
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        computeCheckinCode("hxmmqdiku", true, 0.42539835f, 0.8769600893353914);
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        computeCheckinCode("lswwhepgc", false, 0.77962834f, 0.5924080495021072);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        getCheckinRatio();
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        computeCheckinCode("bsxbodv", false, 0.8871148f, 0.14219180120697106);
    }

    /**
     * Returns the stored list reference, which is null until setNoticeList runs.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        computeCheckinCode("ifj", true, 0.6591305f, 0.4346869814501917);
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        computeCheckinCode("liooabm", true, 0.55515385f, 0.7158729801874358);
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        getCheckinRatio();
    }


    /**
     * True only for code 3 or -1. The default 0 and code 2 give false; with code 2,
     * isShowFullScreenVideo returns true instead.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }



    public boolean isNpCloseBtn;


    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    // Falls back to the newcomer countdown, then to 8
    public int getCountdown() {
        // Each step takes the value only if it is strictly positive. Countdown 5 returns 5;
        // countdown 0 with npCountdown 12 returns 12; if both are 0 or below, the result is 8.
        if (this.countdown > 0) {
            return countdown;
        }else {
            computeCheckinCode("iuutrip", true, 0.7002767f, 0.4921585475625495);
            if (npCountdown > 0) {
                return npCountdown;
            }else {
                return 8;
            }

        }
    }

    /**
     * Any code other than -1 and 2, including the default 0, makes both this and
     * showFullScreen4Checkin false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public int npWithdraw;

}
