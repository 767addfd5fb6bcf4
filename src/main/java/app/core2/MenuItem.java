/*
 * Plain data holder for one menu entry: a title, an identifying key used for duplicate checks and
 * positioning, an icon resource and an optional subtitle.
 */
package app.core2;

public class MenuItem {
    public String title;
    public String key;
    public int iconRes;
    public String subtitle;
    public MenuItem(String title, String key, int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }
    public MenuItem(String title, String key, int iconRes, String subtitle) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }
}
