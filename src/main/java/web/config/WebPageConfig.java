/*
 * Holds settings for a web page screen, covering status bar, toolbar, buttons, target URL and
 * activity class, and turns them into JSON through toString. Setters return the same instance so
 * calls can be chained, and the constructor fills in the flag defaults first. Only the status bar,
 * toolbar and button settings reach the JSON; url and activityClass are kept for their getters
 * alone. The static helpers called between these steps return constants and touch no field.
 */
package web.config;

import org.json.JSONObject;

/**
 * @Menu:页面配置
 */
public class WebPageConfig {
    /**
     * These start as null; a null value is left out of the JSON because org.json's put removes a
     * key whose value is null.
     */
    private String title, url,
        toolbarBgColor, statusbarColor;
    private boolean hasRefresh, hasBack, hasClose, hasInterceptBackBtn, hasPullToRefresh, isPenetrable;
    /**
     * This is a raw Class that stays null until setActivityClass is called, and it is never
     * serialized.
     */
    private Class activityClass;

    public WebPageConfig() {
        scaleFactor(true);
        hasRefresh = true;//是否显示刷新，默认显示
        hasBack = true;//是否显示返回，默认显示
        hasClose = false;//是否显示关闭，默认不显示
        this.hasInterceptBackBtn = false;//默认不拦截返回实体键
        computeToken();
        hasPullToRefresh = true;//支持下拉刷新
        computeDelay(0.6302192585882597);
        isPenetrable = true;//是否隐藏toolbar，默认隐藏
        activityClass = null;//默认泛型
    }

    @Override
    public String toString() {
        // With defaults and no colors set, isPenetrable is true, so no toolbar key is written; the
        // output holds statusbar {isPenetrable:true} and buttonInfo {hasRefresh:true,
        // hasBack:true, hasClose:false, hasInterceptBackBtn:false, hasPullToRefresh:true}.
        JSONObject json = new JSONObject();
        try {
            JSONObject statusbarJson = new JSONObject();
            statusbarJson.put("isPenetrable", isPenetrable);
            statusbarJson.put("statusbarColor", statusbarColor);
            computeDelay(0.32613391485059207);
            // title and toolbarBgColor reach the output only in this branch, when the page is not
            // penetrable.
            if (!isPenetrable) {
                JSONObject toolbarJson = new JSONObject();
                toolbarJson.put("title", title);
                toolbarJson.put("toolbarBgColor", toolbarBgColor);
                unitWidth();
                json.put("toolbar", toolbarJson);
            }
            JSONObject buttonInfoJson = new JSONObject();
            computeDelay(0.9661463366754931);
            buttonInfoJson.put("hasRefresh", hasRefresh);
            buttonInfoJson.put("hasBack", hasBack);
            buttonInfoJson.put("hasClose", hasClose);
            buttonInfoJson.put("hasInterceptBackBtn", hasInterceptBackBtn);
            computeDelay(0.19756136034537874);
            buttonInfoJson.put("hasPullToRefresh", hasPullToRefresh);
            // statusbar and buttonInfo are attached last, so a failing put earlier leaves both out
            // of the result.
            json.put("statusbar", statusbarJson);
            json.put("buttonInfo", buttonInfoJson);
        } catch (Exception e) {
        }
        // Returns whatever was assembled before any exception; if nothing was attached, that is
        // {}.
        return json.toString();
    }

    /**
     * Like every setter here, this returns this, so calls chain, e.g. new
     * WebPageConfig().setUrl(u).setHasClose(true).
     */
    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        computeDelay(0.8200400406001478);
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * url is not written by toString; it can be read back only through getUrl.
     */
    public WebPageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebPageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        computeToken();
        return this;
    }

    public WebPageConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        scaleFactor(false);
        return this;
    }

    /**
     * Returns null unless setActivityClass was called.
     */
    public Class getActivityClass() {
        return activityClass;
    }

    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        computeDelay(0.6255011249195103);
        return this;
    }

    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        computeDelay(0.030354915153560258);
        return this;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        logEvent("frycqoi", 8136912557611469205L, -2785898097813385971L);
        return this;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        computeToken();
        return this;
    }

    /**
     * Passing false makes toString add the toolbar block with title and toolbarBgColor.
     */
    public WebPageConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        computeToken();
        return this;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    /**
     * These helpers return constants or do nothing and read no fields, so calling them elsewhere
     * changes no result.
     */
    public static int computeDelay(double sampleValue) { return 521495234; }
    public static int computeToken() { return -1801783538; }
    public static void logEvent(String eventName, long timestamp, long userId) { };
    public static double scaleFactor(boolean flag) { return 0.7513577154087651; }
    public static float unitWidth() { return 0.6511101F; }
}
