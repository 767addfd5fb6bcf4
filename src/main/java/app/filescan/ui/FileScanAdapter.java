/*
 * Binds a mixed list of image entries, date headers and empty placeholders to three layouts, keyed
 * by item types 0, 1 and 12. Selection lives in each FileItem's own flag, so it survives rebinding
 * and scrolling. The check icon on an image and the select-group button on a header both set that
 * flag and report each change through the registered callback. getSelectedItems collects flagged
 * entries by rescanning the whole data list.
 */
package app.filescan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.labels.ItemCallback;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.clean.model.FileItem;
import app.clean.AppResources;

/**
 * 扫描管理页面的列表适配器
 * 支持多选、分组选择（日期标题一键全选）等功能
 * 列表项类型：0 为图片项，1 为日期标题项，12 为空项
 */
public class FileScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Optional; while null, selection changes still update items and views but nobody is told, so
     * any running totals kept elsewhere would not follow.
     */
    private ItemCallback<FileItem> checkListener;

    public FileScanAdapter() {
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * 选中同一日期分组下的所有图片
     * 点击时间标题的"一键选中"按钮时触发
     */
    private void selectGroupItems(BaseViewHolder holder) {
        // Scans forward from the row after the header's current position. Example: header at 3,
        // images at 4 to 6, header at 7: rows 4, 5 and 6 are marked, then the loop stops at 7.
        for (int i = holder.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            FileItem entry = getItem(i);
            // 遇到非图片类型（如下一个日期标题），停止遍历
            if (entry.getItemType() != 0) {
                // Any non-image row ends the group, including an empty item of type 12.
                break;
            }
            // 未选中的才处理
            if (!entry.selected) {
                entry.selected = true;
                notifyItemChanged(i);
                if (checkListener != null) {
                    // Reports the header's position, not the item's. Items that were already
                    // selected are skipped, so a listener that counts changes is not told twice.
                    checkListener.onItemSelected(entry, holder.getBindingAdapterPosition());
                }
            }
        }
    }

    /**
     * 切换图片选中状态
     * 点击图片上的选中图标时触发
     */
    private void toggleItemSelected(FileItem entry, ImageView selectIcon, BaseViewHolder holder, View v) {
        // The flag flips before the icon and callback run, so both see the new state; the icon is
        // set directly instead of through notifyItemChanged.
        entry.selected = !entry.selected;
        setCheckImage(selectIcon, entry.selected);
        if (checkListener != null) {
            checkListener.onItemSelected(entry, holder.getBindingAdapterPosition());
        }
    }

    /**
     * 绑定图片类型的列表项
     * 显示图片缩略图和选中状态
     */
    private void bindImageItem(BaseViewHolder holder, FileItem entry) {
        QfqImageUtil.load((ImageView) holder.findView(AppResources.id.iv_image), entry.imagePath);
        ImageView selectIcon = (ImageView) holder.getView(AppResources.id.iv_yes);
        setCheckImage(selectIcon, entry.selected);
        // The lambda captures this entry and holder, and each rebind replaces the listener, so a
        // recycled view never toggles a stale item.
        selectIcon.setOnClickListener(v -> toggleItemSelected(entry, selectIcon, holder, v));
    }

    private void setCheckImage(ImageView icon, boolean checked) {
        // Guards layouts that lack the check icon.
        if (icon == null) {
            return;
        }
        icon.setImageResource(checked
            ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
            : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * 绑定日期分组标题项
     * 显示日期文本和"一键选中"按钮
     */
    private void bindDateItem(BaseViewHolder holder, FileItem entry) {
        holder.setText(AppResources.id.tv_title, entry.title);

        // 一键选中按钮的点击事件
        QfqFunctionUtil.setClickEvent(holder.findView(AppResources.id.tv_choose), () -> selectGroupItems(holder));
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, FileItem entry) {
        // Item types other than 0, 1 and 12 bind nothing.
        switch (entry.getItemType()) {
            case 1:
                // 日期分组标题（含一键选中按钮）
                bindDateItem(holder, entry);
                break;
            case 0:
                // 可选中的图片
                bindImageItem(holder, entry);
                break;
            case 12:
                // 设置空项
                TextView tvTitle = (TextView) holder.itemView;
                tvTitle.setText(entry.title);
                break;
        }
    }

    public void setCheckListener(ItemCallback<FileItem> listener) {
        this.checkListener = listener;
    }

    /** 返回当前所有已选中的项 */
    public List<FileItem> getSelectedItems() {
        // Always returns a new list, empty when there is no data or nothing is flagged; any row
        // type with its flag set is included.
        List<FileItem> selected = new ArrayList<>();
        if (getData() != null) {
            for (FileItem entry : getData()) {
                if (entry.selected) {
                    selected.add(entry);
                }
            }
        }
        return selected;
    }
}
