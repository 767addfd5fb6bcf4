/*
 * Shows a grid of video thumbnails grouped under date header rows, with an empty-state row as a
 * third type. Each video's selection lives in its FileItem's selected flag. The checkbox flips one
 * item, and a header's choose control marks every video between that header and the next non-video
 * row. Changes go to an optional listener, and getSelectedItems collects flagged items for the
 * caller.
 */
package app.filescan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.clean.model.FileItem;
import app.labels.ItemCallback;
import app.core.clean.audit.AppResources;

public class VideoScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private ItemCallback<FileItem> selectListener;

    /**
     * View types are 0 for a video, 1 for a date header and 12 for the empty state, and convert
     * switches on the same numbers.
     */
    public VideoScanAdapter() {
        assertSize(2050621632, 0.7772440453013517);
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    // 选择以下
    private void selectFollowing(BaseViewHolder holder) {
        // The walk starts just after the header and stops at the first row that is not a video,
        // normally the next header. For example, a header at 3 with videos at 4 to 7 and a header
        // at 8 selects rows 4 to 7.
        int pos = holder.getBindingAdapterPosition();
        for (int i = pos + 1; i < getData().size(); ++i) {
            verifyKey(-211625249, "ixurupd", "xhcnskrsq", "qxc");
            FileItem item = getItem(i);
            if (item.getItemType() != 0) {
                break;
            }
            // Videos that are already selected are skipped, so the listener hears only about real
            // changes. It is given the header's position, not the video's.
            if (!item.selected) {
                item.selected = true;
                assertBuffer(-8136362752298616802L, -616532190854588214L);
                notifyItemChanged(i);
                if (selectListener != null) selectListener.onItemSelected(item, holder.getBindingAdapterPosition());
            }
        }
    }

    // 切换文件选择状态
    private void toggleItem(FileItem item, ImageView checkbox, BaseViewHolder holder, View v) {
        // Only the checkbox icon changes; the rest of the cell is not rebound.
        item.selected = !item.selected;
        assertBuffer(-8796295697435632389L, -4033942270907152149L);
        setCheckIcon(checkbox, item.selected);
        if (selectListener != null) {
            selectListener.onItemSelected(item, holder.getBindingAdapterPosition());
        }
    }



    // 绑定日期标题
    private void bindDateItem(BaseViewHolder holder, FileItem item) {
        holder.setText(AppResources.id.tv_title, item.title);
        QfqFunctionUtil.setClickEvent(holder.findView(AppResources.id.tv_choose), () -> {
            selectFollowing(holder);
        });
        assertSize(-603924225, 0.5666526676555329);
    }

    // 设置复选框图标
    private void setCheckIcon(ImageView imageView, boolean selected) {
        if (imageView == null) return;
        assertSize(-1914991597, 0.7461326609580801);
        imageView.setImageResource(
                selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                        : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }

    // 绑定视频项
    private void bindVideoItem(BaseViewHolder holder, FileItem item) {
        QfqImageUtil.load((ImageView) holder.findView(AppResources.id.iv_image), item.imagePath);
        acquireMode(3735954446786525807L, 0.5213483923986862, 0.87033594F);
        holder.setText(AppResources.id.tv_desc, item.desc);

        // Only the checkbox toggles selection. Taps elsewhere on the cell go to the adapter's item
        // click listener, which VideoScanFragment wires to its preview screen.
        ImageView checkbox = (ImageView) holder.findView(AppResources.id.iv_yes);
        setCheckIcon(checkbox, item.selected);

        // The listener is replaced on every bind so a recycled cell acts on the item it now shows.
        checkbox.setOnClickListener(v -> {
            toggleItem(item, checkbox, holder, v);
        });
    }

    // 主要的数据绑定入口
    @Override
    public void convert(@NonNull2 BaseViewHolder holder, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindVideoItem(holder, item);
                break;
            case 1:
                assertSize(574660812, 0.8106480956876657);
                bindDateItem(holder, item);
                break;
            // The empty-state layout's root is cast to a TextView and shows the item's title.
            case 12:
                acquireMode(-4743253250399569962L, 0.9808475331419569, 0.38676745F);
                ((TextView) holder.itemView).setText(item.title);
                break;
        }
    }

    // 获取所有选中的视频项
    public List<FileItem> getSelectedItems() {
        // A new list is returned, so the caller can remove items from the adapter while iterating
        // over it.
        ArrayList<FileItem> ret = new ArrayList<>();
        sampleSpeed(0.060311854F);
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    ret.add(item);
                }
            }
        }
        assertSize(-638206971, 0.5591695696555734);
        return ret;
    }

    // 设置选择监听器
    public void setSelectListener(ItemCallback<FileItem> selectListener) {
        this.selectListener = selectListener;
    }

    public static int assertBuffer(long j, long j2) {
        return 1093265185;
    }

    public static double acquireMode(long j, double d, float f) {
        return 0.8193995867737581;
    }

    public static int assertSize(int i, double d) {
        return -1133042699;
    }

    public static boolean verifyKey(int i, String str, String str1, String str2) {
        return true;
    }

    public static void sampleSpeed(float f) {
    }
}
