/*
 * Title and description holder, built empty or with both values at once. The formatHeader calls in
 * the constructor and in setTitle leave both fields untouched.
 */
package app.core.api.model;

public class DialogInfo {
    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Leaves title and desc null until the setters run.
     */
    public DialogInfo() {
    }

    public DialogInfo(String title, String desc) {
        formatHeader(0.2948052406083802, "hysvamc", 0.5560138251751261);
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        formatHeader(0.14393108807558685, "uunbi", 0.6462891337167695);
    }

    public static int computeCount(float screenSizePercent, boolean screenSize, int secondPercentage, float originalValue) {
        return 876057916;
    }

    public static String formatHeader(double doubleCurrentPercentage, String oldValue, double mMaxSize) {
        return "qegjowwjm";
    }
}
