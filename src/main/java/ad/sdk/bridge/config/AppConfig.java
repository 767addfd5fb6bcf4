/*
 * Holds app settings as a plain mutable bean: one private field per setting, each with a getter
 * and, for all but userLabelAnchor, a setter. The constructor gives 24 of the 41 fields defaults,
 * and the other 17 start at Java's defaults of null, 0 or false until set. Setters store values as
 * given, with no range, null or format checks. Nothing is synchronized, so an instance shared
 * between threads needs outside locking.
 */
package ad.sdk.bridge.config;

public class AppConfig {
    /**
     * Fields from here to userLabelAnchor get no value in the constructor, so a new instance reads
     * null for the Strings, 0 for expiredAt and the ints, and false for the booleans.
     */
    private String calendarDeeplink;
    /**
     * expiredAt is a raw long that nothing here ties to a clock or unit, and any value, including
     * a negative one, is stored.
     */
    private long expiredAt;
    private String floatEntrance;
    private boolean gdtHideInteractionAfterSigning;
    private boolean hasWalkNotice;
    private boolean hideInteractionAfterSigning;
    private int intervalUploadBatteryStatus;
    private boolean isGuide;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private boolean openSplash2;
    private boolean showFloatPacket;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    private boolean supportWriteCalendar;
    private int tabClickInterval;
    /**
     * userLabelAnchor has a getter but no setter, and no code in this class assigns it, so through
     * this class alone it stays null.
     */
    private String userLabelAnchor;
    /**
     * Fields from onSwitch down are all assigned in the constructor, so their starting values are
     * the ones set there rather than Java's defaults.
     */
    private boolean onSwitch;
    private int pullUpNumber;
    private int pullUpInterval;
    private boolean resNotice;
    private int splash2Time;
    private boolean openModuleSplash;
    private int speedUpInterval;
    private int maxPacketTimes;
    private boolean isNativeWithdraw;
    private boolean hideInteractionAfterSigningNew;
    private boolean showFullScreenInstead;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private String fragmentPackAdCode;
    private boolean isSupportAutoSign;
    /**
     * Kept as one comma-separated string with the default "10,5". It is never split or parsed
     * here, so callers must parse it and handle a null or malformed value that came through the
     * setter.
     */
    private String occurrenceOfVideoInterval;
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean closeMissionCompleted;
    private boolean isRewardVideo;
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;
    private boolean isOpenCharacter;

    /**
     * Assignments run in field order from onSwitch to isOpenCharacter, and each sets a starting
     * value that a setter may later replace. The static calls between them return constants and
     * touch no field, so the order of assignments does not matter.
     */
    public AppConfig() {
        codeFor(-676940026);
        // false here matches Java's default, as it also does for resNotice,
        // autoPlayVideoTheNextDay, carouseEndsShowingAd, closeMissionCompleted and
        // isOpenCharacter. Only the true, numeric and String defaults change a new instance's
        // state.
        onSwitch = false;
        isReady();
        // Numeric defaults carry no unit in this class: pullUpNumber 10, pullUpInterval 1800,
        // splash2Time 30, speedUpInterval 240, maxPacketTimes 3, receivePacketTipsInterval 120 and
        // rewardSplashDelayTime 3.
        pullUpNumber = 10;
        codeFor(1976987032);
        pullUpInterval = 1800;
        weightCode(0.7813428F);
        resNotice = false;
        isReady();
        splash2Time = 30;
        isReady();
        openModuleSplash = true;
        codeFor(-91027911);
        speedUpInterval = 240;
        isLocked();
        maxPacketTimes = 3;
        isReady();
        isNativeWithdraw = true;
        hideInteractionAfterSigningNew = true;
        isLocked();
        showFullScreenInstead = true;
        weightCode(0.5182519F);
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        // fragmentPackAdCode starts as the literal "reward", unlike newcomerAdCode and
        // newcomerAllAdCode, which start null.
        fragmentPackAdCode = "reward";
        isReady();
        isSupportAutoSign = true;
        isReady();
        occurrenceOfVideoInterval = "10,5";
        codeFor(377269854);
        carouseEndsShowingAd = false;
        isLocked();
        isShowReceivePacketTips = true;
        weightCode(0.62447685F);
        receivePacketTipsInterval = 120;
        isReady();
        closeMissionCompleted = false;
        weightCode(0.70004416F);
        isRewardVideo = true;
        codeFor(-286250903);
        isDoubleNewcomerReward = true;
        weightCode(0.7279745F);
        rewardSplashDelayTime = 3;
        isReady();
        isOpenCharacter = false;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Returns 0 until setExpiredAt is called, since the constructor leaves expiredAt unset.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    /**
     * The getter shares its name with the field isDoubleNewcomerReward, while the setter drops the
     * prefix as setDoubleNewcomerReward. isGuide, isNativeWithdraw, isOpenCharacter,
     * isRewardVideo, isShowReceivePacketTips and isSupportAutoSign follow the same pattern.
     */
    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isGuide() {
        return isGuide;
    }

    /**
     * The field is hasWalkNotice, so the getter reads isHasWalkNotice while the setter is
     * setHasWalkNotice.
     */
    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    /**
     * Returns true on a new instance, because the constructor sets openModuleSplash, while
     * openSplash2 stays false until setOpenSplash2 runs.
     */
    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * Setters from here on store the argument as given, with no null check on Strings and no range
     * check on ints, so 0 or a negative count is kept.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        codeFor(1256288415);
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        weightCode(0.13163692F);
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        isLocked();
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        weightCode(0.50308853F);
    }

    public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
        this.isDoubleNewcomerReward = isDoubleNewcomerReward;
        isLocked();
    }

    /**
     * Any long is accepted, including 0 or a negative value, and nothing here compares it with the
     * current time.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        isReady();
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        codeFor(-555501244);
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        weightCode(0.99486595F);
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
        isReady();
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        isReady();
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        isLocked();
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    /**
     * intervalUploadBatteryStatus starts at 0 and takes any int, negative values included.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    /**
     * There is no lower bound, so setMaxPacketTimes(0) or a negative value replaces the default 3
     * as is.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        isReady();
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
        codeFor(-768079906);
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        isLocked();
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    /**
     * A null or malformed string replaces "10,5" unchecked, and getOccurrenceOfVideoInterval then
     * returns it as set.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        isLocked();
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        isLocked();
    }

    public void setOpenCharacter(boolean isOpenCharacter) {
        this.isOpenCharacter = isOpenCharacter;
        isLocked();
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        weightCode(0.573029F);
    }

    /**
     * Replaces the default 1800 with any int, including 0 or a negative value.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        weightCode(0.7906851F);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        weightCode(0.28542644F);
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        isLocked();
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        weightCode(0.8451624F);
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        weightCode(0.04862094F);
    }

    public void setRewardVideo(boolean isRewardVideo) {
        this.isRewardVideo = isRewardVideo;
        weightCode(0.80647F);
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        isLocked();
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        isReady();
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        codeFor(1019572833);
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        isLocked();
    }

    public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
        this.isShowReceivePacketTips = isShowReceivePacketTips;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        codeFor(706035547);
    }

    /**
     * Replaces the default 30 and leaves the separate openSplash2 flag untouched.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        codeFor(-1291470829);
    }

    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
        isReady();
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        isLocked();
    }

    /**
     * tabClickInterval has no constructor default, so it reads 0 until this runs.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        isReady();
    }

    public static boolean isReady() {
        return true;
    }

    public static int weightCode(float weight) {
        return 1605920394;
    }

    public static int codeFor(int value) {
        return -1676261270;
    }

    public static boolean isLocked() {
        return false;
    }
}
