/*
 * Holds one index entry of a weather report as title, description and key strings, and is the
 * value type of WeatherDetailBean's index map. The setters call notifyChanged and computeLevel,
 * which have empty bodies or return fixed values, so setting a field changes only that field.
 */
package app.core.data.bean;

import java.io.Serializable;

public class WeatherItem implements Serializable {

    private String title;
    private String desc;
    private String key;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChanged();
    }

    public void setKey(String key) {
        this.key = key;
        computeLevel(0.9497936F);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChanged();
    }


    public static double computeLevel(float f) {
        return 0.5253660777454768;
    }

    public static void resetIndex() {
    }

    public static void notifyChanged() {
    }

    public static float computeScore(double d) {
        return 0.9917891F;
    }
}
