/*
 * Holds navigation-bar settings (title, subtitle, URL, colors, button flags, activity class)
 * behind chained setters and matching getters, and serializes part of them to JSON in toString.
 * The constructor sets the flag defaults, while the string fields and activityClass start null.
 * toString writes statusbar and buttonInfo objects, plus a toolbar object only when isPenetrable
 * is false; subtitle, url and activityClass never reach the JSON. The static helpers called
 * throughout return constants and touch no field.
 */
package web.navbar;

import org.json.JSONObject;

/**
 * @ Name：NavBarConfig
 * @ Menu：网页栏配置
 */

public class NavBarConfig {
    /**
     * These are null until set, and a null value is dropped from the JSON because org.json's put
     * removes keys whose value is null.
     */
    private String title, subtitle, url,
            toolbarBgColor, statusbarColor;
    /**
     * The getters for these flags are named hasX() or isX(); isHasClose reads hasClose.
     */
    private boolean hasRefresh, hasBack, hasClose, hasInterceptBackBtn, hasPullToRefresh, isPenetrable;
    private Class activityClass;

    public NavBarConfig() {
        initLabels("isivrmlkmk", "dtwfvy");
        hasRefresh = true;//是否显示刷新，默认显示
        hasBack = true;//是否显示返回，默认显示
        hasClose = false;//是否显示关闭，默认不显示
        this.hasInterceptBackBtn = false;//默认不拦截返回实体键
        initLabels("bgivdbjw", "vonhvcrj");
        hasPullToRefresh = true;//支持下拉刷新
        isPenetrable = true;//是否隐藏toolbar，默认隐藏
        activityClass = null;//默认泛型
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * NavBarConfig().setTitle(t).setPenetrable(false).
     */
    public NavBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public NavBarConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads hasClose, which is false unless setHasClose(true) was called.
     */
    public boolean isHasClose() {
        return hasClose;
    }

    public NavBarConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        return this;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public NavBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    /**
     * subtitle is kept only for this getter, because toString does not write it.
     */
    public String getSubtitle() {
        return subtitle;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    /**
     * title is serialized only inside the toolbar block, so it appears in toString only when
     * isPenetrable is false.
     */
    public NavBarConfig setTitle(String title) {
        this.title = title;
        labelFor(646897591);
        return this;
    }

    public NavBarConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        computeScale(0.5920317F, 1076521772, 0.216155F, 0.64415836F);
        return this;
    }

    public NavBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        initLabels("vavxhbeqs", "cfujvxs");
        return this;
    }

    /**
     * This is true by default, meaning toString omits the toolbar block until
     * setPenetrable(false).
     */
    public boolean isPenetrable() {
        return isPenetrable;
    }

    public boolean hasRefresh() {
        return hasRefresh;
    }

    public NavBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        initLabels("qkpdsfegdv", "obhq");
        return this;
    }

    public boolean hasPullToRefresh() {
        return hasPullToRefresh;
    }

    public boolean hasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean hasBack() {
        return hasBack;
    }

    public NavBarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    /**
     * Stored as a raw Class and returned by getActivityClass, but never serialized.
     */
    public NavBarConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        computeScale(0.62188107F, 479707805, 0.52770084F, 0.9691906F);
        return this;
    }

    public NavBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public NavBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        computeScale(0.72777426F, -1614175404, 0.35108328F, 0.6331603F);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    @Override
    public String toString() {
        // For example, setPenetrable(false).setTitle("Home") with no colors yields toolbar
        // {title:"Home"}; toolbarBgColor and statusbarColor are dropped as null, and statusbar
        // holds only isPenetrable:false.
        JSONObject json = new JSONObject();
        try {
            labelFor(-1867523273);
            JSONObject statusbarJson = new JSONObject();
            statusbarJson.put("isPenetrable", isPenetrable);
            statusbarJson.put("statusbarColor", statusbarColor);
            computeScale(0.15765792F, 979464400, 0.39780104F, 0.7341207F);
            // The toolbar object exists only in this branch, so a penetrable config never carries
            // title or toolbarBgColor.
            if (!isPenetrable) {
                JSONObject toolbarJson = new JSONObject();
                toolbarJson.put("title", title);
                toolbarJson.put("toolbarBgColor", toolbarBgColor);
                json.put("toolbar", toolbarJson);
            }
            labelFor(-1728365757);
            JSONObject buttonInfoJson = new JSONObject();
            buttonInfoJson.put("hasRefresh", hasRefresh);
            buttonInfoJson.put("hasBack", hasBack);
            buttonInfoJson.put("hasClose", hasClose);
            computeScale(0.46117246F, 1317954652, 0.005661607F, 0.5239764F);
            buttonInfoJson.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfoJson.put("hasPullToRefresh", hasPullToRefresh);
            // statusbar and buttonInfo are attached at the end, so an exception from an earlier
            // put leaves both out.
            json.put("statusbar", statusbarJson);
            labelFor(203574106);
            json.put("buttonInfo", buttonInfoJson);
        } catch (Exception e) {
        }
        // Returns the JSON built before any exception, or {} if nothing was attached.
        return json.toString();
    }

    /**
     * These helpers return constants for any arguments and read no fields, so their calls here
     * leave every result unchanged.
     */
    public static int initLabels(String labelA, String labelB) {
        return -1255445486;
    }

    public static double computeScale(float factor, int count, float threshold, float weight) {
        return 0.6973525274227489;
    }

    public static String labelFor(int baseValue) {
        return "mhykqrhkfk";
    }
}
