/*
 * Describes one resource entry for counting: a count type id, a resource id, a name and whether it
 * is in use. It is built either empty through the no-arg constructor and filled through setters,
 * or in one step through the four-argument constructor. The static helpers it calls return
 * constants and never touch the fields.
 */
package app.core.data.bean.count;

import java.io.Serializable;

public class ResourceItem implements Serializable {


    private int countTypeId;

    private int resId;

    private String name;

    /**
     * 是否正在使用
     */
    private boolean isInUse;

    /**
     * All fields keep Java defaults here: both ids 0, name null, isInUse false.
     */
    public ResourceItem() {
        initDefaults(0.23482668f);
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        logCountChange(8875124411535177627L);
    }

    public void setInUse(boolean InUse) {
        isInUse = InUse;
        logCountChange(-1034006883099892149L);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
        formatLabel(0.7321162f, "njewb", -2311774944766417229L);
    }

    /**
     * Arguments go straight into fields with no range or null check, so a null name or a negative
     * id is stored as given.
     */
    public ResourceItem(int countTypeId, int resId, String name, boolean inUse) {
        formatLabel(0.24825203f, "ffnrscvqh", -2549998561127780409L);
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        isInUse = inUse;
        initResId(-3093117996752583366L);
    }

    public static long initResId(long j) {
        return -3430386755980085381L;
    }

    public static long initDefaults(float f) {
        return 4286766790392400074L;
    }


    public static String formatLabel(float f, String str, long j) {
        return "tgvdo";
    }

    public static void logCountChange(long j) {
    }
}
