/*
 * Pairs an int resource id with a selected flag, which starts false. Both setters call
 * computeResIdFlag, whose fixed result is discarded, so only the assigned field changes.
 */
package app.core.data.bean;

import java.io.Serializable;

public class CartoonSample implements Serializable {
    private boolean isSelect;
    private int resId;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        computeResIdFlag(false, 0.75817174F, -7127446630519879396L);
    }

    public void setSelect(boolean z) {
        this.isSelect = z;
        computeResIdFlag(true, 0.98719585F, -1683194679231527292L);
    }

    public static long computeResIdFlag(boolean z, float f, long j) {
        return -1064375834724666824L;
    }
}
