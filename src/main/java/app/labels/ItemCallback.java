/*
 * Generic selection callback for adapter entities, receiving the chosen item and its position.
 */
package app.labels;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ItemCallback<T extends MultiItemEntity> {
    void onItemSelected(T item, int position);
}
