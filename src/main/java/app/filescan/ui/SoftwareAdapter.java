/*
 * Binds installed-app rows (icon, title and a checkbox image) for a grid. Each row's selection
 * lives in its AppItem.selected flag: tapping a row flips the flag, redraws the checkbox and tells
 * the listener. getSelectedItems collects the flagged items.
 */
package app.filescan.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.annotation.NonNull2;

import app.labels.ItemCallback;

import app.clean.model.AppItem;
import app.clean.R;

public class SoftwareAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    private ItemCallback<AppItem> selectListener;

    public SoftwareAdapter() {
        // Every row uses view type 0, so all rows share this one layout.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    public void setSelectListener(ItemCallback<AppItem> selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, AppItem item) {
        helper.setImageDrawable(R.id.iv_image, item.icon);
        helper.setText(R.id.tv_title, item.title);
        ImageView ivYes = (ImageView) helper.findView(R.id.iv_yes);
        updateCheckbox(ivYes, item.selected);
        // The listener is set again on each bind and captures that bind's item. Because the toggle
        // is stored on the model, the state survives view recycling.
        helper.itemView.setOnClickListener(view -> {
            item.selected = !item.selected;
            updateCheckbox((ImageView) helper.findView(R.id.iv_yes), item.selected);
            if (selectListener != null) {
                // The position is read when the tap happens, not when the row was bound, so it
                // follows later list changes.
                selectListener.onItemSelected(item, helper.getBindingAdapterPosition());
            }
        });
    }

    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> selectedItems = new ArrayList<>();
        if (getData() != null) {
            for (AppItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    private void updateCheckbox(ImageView ivYes, boolean selected) {
        // updateCheckbox does nothing if the layout has no iv_yes view.
        if (ivYes == null) {
            return;
        }
        ivYes.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }
}
