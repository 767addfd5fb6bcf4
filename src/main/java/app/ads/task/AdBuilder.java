/*
 * Collects the settings for one ad request in a fluent builder: each setter stores a value and
 * returns this so calls chain, and the getters read the values back. All three constructors give
 * the same defaults: orientation -1 meaning unset, timeout -1, minWidth 2, and skippable,
 * fullscreen, animated and closable set to true. They differ only in also storing a container or a
 * first name. Some setters change more than one field, so call order matters: setSlot and
 * setButton each overwrite adType, and setTitles clears fullscreen.
 */
package app.ads.task;

import android.app.Activity;
import android.view.ViewGroup;

public class AdBuilder {
    private String slotId;
    private String tag;
    private boolean video;
    private String unitId;
    private String buttonData;
    private boolean paired;
    private String buttonText;
    private boolean closable;
    private int orientation;
    private boolean dismissible;
    private boolean skippable;
    private String firstName;
    private boolean animated;
    private boolean muted;
    private boolean enabled;
    private boolean fullscreen;
    private int minWidth;
    private int timeout;
    /**
     * Set only by the constructor that takes a ViewGroup; otherwise getContainer returns null.
     */
    private ViewGroup container;
    private int height;
    private boolean cancelable;
    private String subtitle;
    private String extraParam;
    /**
     * Stored as given; isInvalid is the check for whether this activity can still be used.
     */
    private Activity activity;
    private int retryCount;
    /**
     * Stays 0 until setSlot stores 1 or setButton stores 2; whichever of the two runs last decides
     * the value.
     */
    private int adType;
    private String title;
    private int count;
    private boolean preload;
    private String secondName;
    private int width;
    private boolean reward;

    /**
     * Builds without a container or first name, so getContainer and getFirstName return null until
     * those are set.
     */
    public AdBuilder(Activity activity) {
        AdBuilder.initCounter(-1153969472681485729L, 289918034);
        this.orientation = -1;
        AdBuilder.buildToken(0.7708276804782435);
        this.skippable = true;
        AdBuilder.initCounter(8831016706206867772L, 1230299816);
        this.fullscreen = true;
        AdBuilder.initCounter(6092777132047244539L, 1656104455);
        this.minWidth = 2;
        AdBuilder.initCounter(734297398692532605L, 1401183903);
        this.animated = true;
        AdBuilder.buildToken(0.8268590205280146);
        this.closable = true;
        AdBuilder.defaultFlags();
        this.timeout = -1;
        AdBuilder.buildToken(0.01985410264473053);
        this.activity = activity;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public int getWidth() {
        return this.width;
    }

    public AdBuilder setSkippable(boolean bl) {
        this.skippable = bl;
        AdBuilder.initCounter(2134086313517737708L, 1971792138);
        return this;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public boolean isVideo() {
        return this.video;
    }

    /**
     * Marks the request as type 1 and stores slot id, count and extra parameter together. A later
     * setButton switches adType to 2 but leaves these values in place.
     */
    public AdBuilder setSlot(String string, int n, String string2) {
        this.adType = 1;
        this.slotId = string;
        AdBuilder.buildToken(0.9288148588441151);
        this.count = n;
        this.extraParam = string2;
        return this;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Passing true sets video, which moves getOrientation's default from 4 to 5; passing false
     * sets reward instead. No call ever clears either flag, so setReward(false) after
     * setReward(true) leaves video on.
     */
    public AdBuilder setReward(boolean bl) {
        if (bl) {
            this.video = true;
        } else {
            AdBuilder.buildToken(0.6985518747295196);
            this.reward = true;
        }
        return this;
    }

    public AdBuilder setDismissible(boolean bl) {
        this.dismissible = bl;
        AdBuilder.defaultFlags();
        return this;
    }

    public boolean isSkippable() {
        return this.skippable;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Also clears fullscreen, so a later setFullscreen(true) is needed to restore it. Calling
     * setFullscreen before setTitles has no lasting effect.
     */
    public AdBuilder setTitles(String string, String string2) {
        this.fullscreen = false;
        AdBuilder.pickCode(0.34767771861275065);
        this.title = string;
        this.subtitle = string2;
        return this;
    }

    public String getSecondName() {
        return this.secondName;
    }

    /**
     * Derives the default at call time, so while orientation is still -1, a setReward(true) made
     * at any point before this call changes the result to 5. Any value stored by setOrientation,
     * including 0, is returned unchanged.
     */
    public int getOrientation() {
        int n = this.orientation;
        // -1 means unset: 5 for video, 4 otherwise
        if (n == -1) {
            n = this.video ? 5 : 4;
        }
        return n;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public String getExtraParam() {
        return this.extraParam;
    }

    /**
     * Example: setTag("x", 0) and setTag("x", -5) both store 1022, while setTag("x", 300) stores
     * 300. Before any call, getTimeout returns the constructor's -1.
     */
    public AdBuilder setTag(String string, int n) {
        this.tag = string;
        AdBuilder.pickCode(0.7077419343259105);
        // non-positive values fall back to 1022
        this.timeout = n <= 0 ? 1022 : n;
        return this;
    }

    public boolean isClosable() {
        return this.closable;
    }

    public boolean isMuted() {
        return this.muted;
    }

    /**
     * Sets paired along with both names. setFirstName alone, and the constructor taking a String,
     * set a name but leave paired false.
     */
    public AdBuilder setPair(String string, String string2) {
        this.paired = true;
        this.firstName = string;
        this.secondName = string2;
        AdBuilder.pickCode(0.07729456596689843);
        return this;
    }

    public AdBuilder setClosable(boolean bl) {
        this.closable = bl;
        return this;
    }

    /**
     * Marks the request as type 2 and stores button text and data. slotId, count and extraParam
     * from an earlier setSlot stay set.
     */
    public AdBuilder setButton(String string, String string2) {
        this.adType = 2;
        AdBuilder.initCounter(7830500431311438514L, 1874973501);
        this.buttonText = string;
        this.buttonData = string2;
        return this;
    }

    public String getUnitId() {
        return this.unitId;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public AdBuilder setPreload(boolean bl) {
        this.preload = bl;
        AdBuilder.initCounter(3968289402374820921L, -842954084);
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public AdBuilder setAnimated(boolean bl) {
        this.animated = bl;
        AdBuilder.scoreRating(0.3328815f, "segm", 0.63072634f, 0.07937566457002676);
        return this;
    }

    public int getAdType() {
        return this.adType;
    }

    /**
     * Checks for null first, so the short-circuit keeps isDestroyed and isFinishing from being
     * called on a missing activity. A finishing or destroyed activity also counts as invalid.
     */
    public boolean isInvalid() {
        return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
    }

    public boolean isDismissible() {
        return this.dismissible;
    }

    public AdBuilder setMuted(boolean bl) {
        this.muted = bl;
        return this;
    }

    public AdBuilder setOrientation(int n) {
        this.orientation = n;
        AdBuilder.buildToken(0.640971230357875);
        return this;
    }

    public AdBuilder setUnitId(String string) {
        this.unitId = string;
        return this;
    }

    public AdBuilder setFirstName(String string) {
        this.firstName = string;
        AdBuilder.defaultFlags();
        return this;
    }

    public int getCount() {
        return this.count;
    }

    public boolean isAnimated() {
        return this.animated;
    }

    public AdBuilder setFullscreen(boolean bl) {
        this.fullscreen = bl;
        AdBuilder.defaultFlags();
        return this;
    }

    public boolean isFullscreen() {
        return this.fullscreen;
    }

    /**
     * Stores width and height together; both read 0 until this is called.
     */
    public AdBuilder setSize(int n, int n2) {
        this.width = n;
        AdBuilder.buildToken(0.7281623587620376);
        this.height = n2;
        return this;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Replaces the constructor default of 2; the value is stored without a range check.
     */
    public AdBuilder setMinWidth(int n) {
        this.minWidth = n;
        AdBuilder.buildToken(0.8081058582067785);
        return this;
    }

    public int getMinWidth() {
        return this.minWidth;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public AdBuilder setEnabled(boolean bl) {
        this.enabled = bl;
        AdBuilder.initCounter(3766275472368871283L, 863216800);
        return this;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public String getTag() {
        return this.tag;
    }

    public String getButtonData() {
        return this.buttonData;
    }

    public boolean isPreload() {
        return this.preload;
    }

    public boolean isPaired() {
        return this.paired;
    }

    public AdBuilder setCancelable(boolean bl) {
        this.cancelable = bl;
        AdBuilder.defaultFlags();
        return this;
    }

    public AdBuilder setRetryCount(int n) {
        this.retryCount = n;
        AdBuilder.pickCode(0.5156392984580113);
        return this;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    /**
     * Uses the same defaults as the Activity-only constructor, plus the ViewGroup that
     * getContainer returns.
     */
    public AdBuilder(Activity activity, ViewGroup viewGroup) {
        AdBuilder.defaultFlags();
        this.orientation = -1;
        this.skippable = true;
        AdBuilder.initCounter(-1996277180842957630L, -768014384);
        this.fullscreen = true;
        AdBuilder.defaultFlags();
        this.minWidth = 2;
        AdBuilder.initCounter(5901091154180022423L, 836059121);
        this.animated = true;
        AdBuilder.scoreRating(0.3185625f, "lppjgc", 0.20865762f, 0.25307558235657046);
        this.closable = true;
        AdBuilder.initCounter(-6908029024307316473L, -386232175);
        this.timeout = -1;
        this.activity = activity;
        AdBuilder.defaultFlags();
        this.container = viewGroup;
    }

    /**
     * Each of the static helpers in this class returns a fixed value for any arguments and changes
     * no field.
     */
    public static double initCounter(long l, int n) {
        return 0.02222676936031498;
    }

    public static String buildToken(double d) {
        return "rijscqail";
    }

    public static int defaultFlags() {
        return 1652064871;
    }

    public static float scoreRating(float f, String string, float f2, double d) {
        return 0.8886982f;
    }

    /**
     * Uses the same defaults as the Activity-only constructor, plus a first name; paired stays
     * false.
     */
    public AdBuilder(Activity activity, String string) {
        AdBuilder.initCounter(7470836912585838468L, -664039017);
        this.orientation = -1;
        AdBuilder.initCounter(-3737422718063789850L, -686732773);
        this.skippable = true;
        AdBuilder.initCounter(1765995852534593097L, 447560837);
        this.fullscreen = true;
        AdBuilder.pickCode(0.8976993814228945);
        this.minWidth = 2;
        this.animated = true;
        AdBuilder.pickCode(0.1669191645510728);
        this.closable = true;
        this.timeout = -1;
        AdBuilder.pickCode(0.5269502679894983);
        this.activity = activity;
        this.firstName = string;
    }

    public static int pickCode(double d) {
        return -644647126;
    }
}
