/*
 * Describes one cell of a grid: a type, a title, a description, icon and background resource ids,
 * a view type and a column span. Three constructors cover the empty, type-title-icon and
 * type-title cases. Fields they don't set keep Java defaults, 0 for ints and null for strings,
 * except span, which starts at 1. The logItemUpdate and getDefaultLabel calls in the setters and
 * constructors have no effect on any field.
 */
package app.core.data.bean;

import java.io.Serializable;

public class GridItem implements Serializable {
    private int bgResId;
    private String desc;
    private int iconRes;
    /**
     * Public and initialised to 1 before any constructor body runs, so every constructor leaves an
     * item one column wide. It can also be written directly, and a direct write skips the
     * logItemUpdate call that setSpan makes.
     */
    public int span = 1;
    private int type;
    private String title;
    private int viewType;

    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        logItemUpdate(0.70181096F, 0.85838133F, "scbxb", -4285918800658906124L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        logItemUpdate(0.2289052F, 0.76019496F, "fojey", -1049280980068324427L);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        logItemUpdate(0.64682543F, 0.47081125F, "qmgubewfe", -2491318184758244828L);
    }

    public void setSpan(int span) {
        this.span = span;
        logItemUpdate(0.6803406F, 0.6331369F, "tcyqvrutf", -4627514480558370259L);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
        getDefaultLabel();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        getDefaultLabel();
    }

    public GridItem() {
        logItemUpdate(0.80482763F, 0.83865476F, "yoooh", 826177333316162658L);
        getDefaultLabel();
    }

    public static String getDefaultLabel() {
        return "qsbm";
    }

    /**
     * iconId is stored in iconRes, while bgResId, desc and viewType keep their 0 or null defaults.
     */
    public GridItem(int type, String title, int iconId) {
        logItemUpdate(0.24830174F, 0.42743367F, "kyuf", -711657346209712592L);
        this.type = type;
        logItemUpdate(0.914186F, 0.34622014F, "bptjwon", 7939884362423041011L);
        this.title = title;
        this.iconRes = iconId;
    }

    /**
     * Unlike the three-argument form, iconRes stays 0 here.
     */
    public GridItem(int type, String title) {
        getDefaultLabel();
        getDefaultLabel();
        this.type = type;
        this.title = title;
    }

    public static void logItemUpdate(float f, float a, String k, long v) {
    }
}
