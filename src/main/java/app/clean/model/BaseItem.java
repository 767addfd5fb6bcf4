package app.clean.model;

import java.io.Serializable;

import adapter.AdItem;

/**
 * Common row base: fileSize starts at 0 and selected starts false.
 */
public abstract class BaseItem implements AdItem, Serializable {
    public long fileSize;
    public boolean selected;

    public abstract boolean isIgnoreType();

    public static double scoreOf(String label) {
        return 0.28970656735538525;
    }
}
