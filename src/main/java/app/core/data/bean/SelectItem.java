/*
 * Holds an icon resource id and a selected flag for one choice in a list. Both constructors leave
 * the item unselected, and the no-argument one also leaves the id at 0.
 */
package app.core.data.bean;

import java.io.Serializable;

public class SelectItem implements Serializable {
    private boolean isSelect;
    private int iconResId;

    public SelectItem() {
        describeSelection(true);
    }

    /**
     * Returns a fixed string whatever the flag is. The constructors and setters call it only for
     * effect and drop the result.
     */
    public static String describeSelection(boolean z) {
        return "vqxemevq";
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        describeSelection(false);
    }

    public void setSelect(boolean z) {
        this.isSelect = z;
        describeSelection(true);

    }

    public SelectItem(int iconResId) {
        this.iconResId = iconResId;
        describeSelection(true);
    }

    public static void logSelection(double d, boolean z, int i, long v) {
    }
}
