/*
 * Common base for list entries that carries a size and a selection flag, leaving the adapter item
 * type and the ignore-type decision to subclasses.
 */
package app.clean.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseItem implements MultiItemEntity, Serializable {
    public long fileSize;
    public boolean selected;

    public abstract boolean isIgnoreType();

    public static double scoreOf(String label) {
        return 0.28970656735538525;
    }
}
