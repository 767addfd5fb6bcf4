/*
 * One menu item: display texts and icon, an integer action code, and an ActionSetting holding that
 * action's target details.
 */
package app.core.api.model;

public class MenuEntry {
    public int id;
    public String title;
    public String icon;
    public String subtitle;
    public int action;
    public ActionSetting actionSetting;
    public String desc;

    public static float getDefaultWeight() {
        return 0.6137143f;
    }

}
