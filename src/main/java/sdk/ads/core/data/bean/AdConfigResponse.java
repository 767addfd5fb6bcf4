/*
 * Holds an ad configuration as a tree of plain data holders. The response wraps one AdConfigModel.
 * That model carries app-level scalar settings, lists of PlatformBean, PositionBean and
 * PriorityBean entries, two UnitedEnable flag sets and an AdConfig2 template. Each PositionBean
 * can in turn carry its own PriorityBean and an Originalities record, so PriorityBean serves both
 * the model's list and single positions. The nested types only store values through getters and
 * setters with no checks, so unset ints read as 0, the long as 0 and references as null. Every
 * nested type except PlatformBean is an inner class and needs an enclosing AdConfigResponse
 * instance to be created.
 */
package sdk.ads.core.data.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdConfigResponse extends BaseResponse {

    /**
     * Root of all configuration data in this response. No setter is declared, so code outside this
     * class cannot assign it through a method call, and it reads as null until it is assigned.
     */
    private AdConfigModel model;

    /**
     * Returns the model reference itself rather than a copy, so changes made through it are seen
     * by every holder of this response. Callers must handle null.
     */
    public AdConfigModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject yJsonRoot) {
        return null;
    }

    /**
     * Inner (non-static) class, so every instance keeps a reference to an enclosing
     * AdConfigResponse and must be created through one, for example response.new AdConfigModel().
     * It only stores values and enforces no relation between its scalar fields and its lists.
     */
    public class AdConfigModel {
        /**
         * Numeric settings here are plain ints with no range or meaning enforced. An absent value
         * reads as 0, which cannot be told apart from an explicit 0.
         */
        private int adPopConfirm;
        private int adTurn;
        private int appId;
        /**
         * String settings default to null, not to an empty string, so readers must check for null
         * before use.
         */
        private String aid;
        private int turn;
        /**
         * Kept as one String rather than a list, so any grouping inside it is left to callers to
         * split.
         */
        private String ab_test_groups;
        private String backupField;
        /**
         * Stored by reference and null until set. The getter hands out this same map.
         */
        private Map<String, String> dimension;
        private String activity_platform;
        private String csite;
        private String barrel;
        /**
         * An int rather than a boolean, so any value other than 0 or 1 is stored as given and its
         * treatment is up to the reader.
         */
        private int isForceWaterfall;
        private String channel;
        private int day;
        private int off;
        /**
         * Separate from the platform list below, and nothing here keeps the two in step.
         */
        private String platform_str;
        private int switchTo;
        /**
         * Declared as long, so values beyond the int limit of 2,147,483,647 fit. Nothing here
         * records the unit.
         */
        private long register_time;
        /**
         * These two fields are UnitedEnable objects, while PositionBean declares fields with the
         * same names as plain ints. Code that reads one must not assume the other's type.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;

        /**
         * Lists are kept in the order supplied and are null, not empty, until set. Duplicate
         * entries are not filtered.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private AdConfig2 template;

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        public void setTemplate(AdConfig2 template) {
            this.template = template;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        /**
         * Returns the live map, so puts or removes made by the caller change this model's
         * dimension data.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        /**
         * Returns the full long value, so callers that narrow it to int lose anything above
         * 2,147,483,647.
         */
        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        /**
         * Returns the list itself, so adding or removing entries through it edits this model.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Keeps the caller's list without copying it, so later changes the caller makes to that
         * list show up here.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }
    }

    /**
     * Inner class used in two places: as an element of AdConfigModel's priority list and as
     * PositionBean's priority2020. It holds one int per key plus a type and an int array, and
     * nothing keeps the array consistent with the single fields.
     */
    public class PriorityBean {

        /**
         * Each key's int defaults to 0. Equal values for several keys are accepted, and no
         * ordering among them is enforced.
         */
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int official;
        private int ow;
        private int to;
        /**
         * Stored as given, with no check against any fixed set of values.
         */
        private int type;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Declared after the accessors but is an ordinary field. It is null until set, and an
         * empty array is stored as is.
         */
        private int []newPriority;

        /**
         * Returns the array itself, so writing an element through the result changes this bean.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Keeps the caller's array rather than a copy, so later writes to that array are visible
         * here.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }
    }

    /**
     * Inner class for one entry of AdConfigModel's position list. It pairs a String per key with
     * an int render type per key, and adds enable ints, a nested Originalities and its own
     * PriorityBean. The keys reuse the names of PriorityBean and Originalities, but here they are
     * Strings, not ints.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        /**
         * Plain int with no limit. An unset value reads as 0.
         */
        private int cache;
        private String code;
        /**
         * The String and its int flag below form a pair, but nothing checks that the flag is set
         * when the String is present.
         */
        private String csj_un;
        private int csj_unEnable;
        private String desc;
        /**
         * This is a String here, while PriorityBean and Originalities declare the same name as an
         * int. Conversions between them are not done here.
         */
        private String csj;
        private String dk;
        private String gdt;
        /**
         * Render-type ints pair with the String fields by name. The pair for the first key,
         * csjRenderType, is declared last, after priority2020.
         */
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        private String ow;
        private int owRenderType;
        /**
         * Pairs with the int flag top_unEnable below, mirroring csj_un and csj_unEnable above.
         */
        private String top_un;
        private int top_unEnable;
        private int type;
        /**
         * Null until set. Callers reaching into it must check for null first.
         */
        private Originalities originalities;
        /**
         * A separate PriorityBean instance that belongs to this position only. Nothing links it to
         * AdConfigModel's priority list, and the two may hold different values.
         */
        private PriorityBean priority2020;
        private int csjRenderType;

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        /**
         * Returns the nested bean itself, so edits through it change this position's priorities.
         */
        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }
    }

    /**
     * The only static nested class here. It can be created with new
     * AdConfigResponse.PlatformBean() without an enclosing response, unlike its siblings, which
     * need response.new. It holds a String and a matching render-type int for each of seven ad
     * formats, plus appKey, channel and id.
     */
    public static class PlatformBean {
        private String appKey;
        /**
         * Each format String has an int partner named with the suffix RenderType in the block
         * below. The partner is 0 when unset, even if the String is present.
         */
        private String banner;
        /**
         * Independent of AdConfigModel's own channel field. The two may differ, and nothing
         * reconciles them.
         */
        private String channel;
        private String feed;
        private String fullscreen;
        private String id;
        private String interaction;
        private String interactionfull;
        private String reward;
        private String splash;

        /**
         * Seven render-type ints, one for each format String above. None of them is range checked.
         */
        private int bannerRenderType;
        private int feedRenderType;
        private int fullscreenRenderType;
        private int interactionfullRenderType;
        private int interactionRenderType;
        private int rewardRenderType;
        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }
    }

    /**
     * Inner class holding one enable int for each of the seven formats that PlatformBean lists,
     * plus a splash code String. AdConfigModel keeps two separate instances of it.
     */
    public class UnitedEnable {

        /**
         * Enable values are ints, not booleans, so any number is stored as given. Unset flags read
         * as 0.
         */
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The only String in this class. It defaults to null, not empty.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * Like every setter here, this overwrites the value with no validation.
         */
        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }


    }

    /**
     * Inner class held by each PositionBean. For seven keys it stores a value int and a matching
     * Style int, so there are fourteen fields in all, each defaulting to 0.
     */
    public class Originalities {

        /**
         * Each key comes directly before its Style partner. The key order differs from
         * PriorityBean's, so index-based mapping between the two classes would mismatch.
         */
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;
        /**
         * gdt and ks come after the other keys here, though PriorityBean and PositionBean list
         * them earlier.
         */
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        /**
         * Last accessor pair. Like all others in this file, it stores and returns the int
         * unchanged.
         */
        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }
    }
}
