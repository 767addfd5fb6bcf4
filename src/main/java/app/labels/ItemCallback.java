package app.labels;

import items.AdItem;

public interface ItemCallback<T extends AdItem> {
    void onItemSelected(T item, int position);
}
