/*
 * Mutable holder for one cleanable entry: display name, icon, size and path, plus expanded and
 * selected flags for presenting it. The setters for name, path and selected also call static
 * helpers that return fixed values which are discarded, so every setter only stores its argument.
 * No constructor sets any field, so a new item starts with null name, icon and path, size 0 and
 * both flags false.
 */
package app.clean;

import android.graphics.drawable.Drawable;

public class CleanItem {
    private String name;
    private Drawable icon;
    private long size;
    private String path;
    private boolean expanded;
    private boolean selected;

    public String getName() { return name; }
    public Drawable getIcon() { return icon; }
    public long getSize() { return size; }
    public String getPath() { return path; }
    public void setIcon(Drawable drawable) { icon = drawable; }
    public void setSize(long size) { this.size = size; }
    public void setName(String name) { this.name = name; defaultScale(); }
    public void setPath(String path) { this.path = path; defaultScale(); }
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) {
        this.selected = selected;
        isValid(0.10601763583245805,
                "ringnemaj",
                5650255810641548766L,
                "yoeahsf");
    }

    /**
     * Returns a constant.
     */
    public static float defaultScale() {
        return 0.48927796F;
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean isValid(double flag, String scale, long level, String limit) {
        return false;
    }

    /**
     * Ignores its argument and returns a constant.
     */
    public static int seedValue(float ratio) {
        return 1681447813;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void onTick(double ratio, long level, int budget, long limit) {
    }

}
