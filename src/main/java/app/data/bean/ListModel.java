/*
 * Bean pairing a title with a list of CategoryEntity items. Both setters store the value and then
 * call track, whose empty body has no further effect; the list is kept as the same reference the
 * caller passed.
 */
package app.data.bean;

import java.util.List;

import app.dao.CategoryEntity;

public class ListModel {
    private List<CategoryEntity> items;
    private String title;

    public List<CategoryEntity> getItems() {
        return items;
    }

    public void setItems(List<CategoryEntity> items) {
        this.items = items;
        track(true, true, 0.18028506478329542, 506930902);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        track(true, true, 0.0030652822873215024, 2222340);
    }

    /**
     * tagFor and isReady return fixed values whatever their arguments.
     */
    public static String tagFor(float f, boolean z, boolean z1, boolean z2) {
        return "rhqhmgy";
    }

    public static void track(boolean z, boolean z1, double d, int i) {}

    public static boolean isReady(double d, double d1, int i, double d2) {
        return true;
    }
}
