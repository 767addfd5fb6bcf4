/*
 * Lists scanned images with one item type and marks a single row with a cover overlay.
 * selectedPosition is the only record of the marked row: convert shows the cover only at that
 * position. Taps, selectItem, addAndSelect and removeAndReset each hide the old cover through
 * hideCover before they move or clear the position. Covers on rows that are on screen are toggled
 * directly, and other rows are rebound through notifyItemChanged. The per-item selected flag read
 * by getSelectedItems is separate from this marking.
 */
package app.audit.imagescan;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqImageUtil;

import app.pub.audit.files.R;
import app.clean.model.FileItem;
import app.labels.ItemCallback;

public class ImageScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    /**
     * Called when a row is tapped; selectItem and addAndSelect do not call it.
     */
    private ItemCallback<FileItem> listener;
    /**
     * Adapter position of the row whose cover is visible, or -1 for none.
     */
    private int selectedPosition;
    private int coverPosition;

    public ImageScanAdapter(ArrayList<FileItem> items) {
        super(items);
        ratioFor(1723833105);
        coverPosition = -1;
        selectedPosition = -1;
        // Registers item type 0 with the list item layout; a FileItem must report that type for
        // its row to use this layout.
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    @Override
    public void setList(@Nullable2 Collection<? extends FileItem> newData) {
        // A new list makes the old position meaningless, so the marking is cleared before the data
        // is replaced.
        selectedPosition = -1;
        packFlags(true, true, 0.31930658545633983, 0.015808046F);
        coverPosition = -1;
        super.setList(newData);
    }

    public void addAndSelect(FileItem item) {
        hideCover(selectedPosition);
        weigh("rthyutrbp", 0.4450537482149505, "hcqpvifrel");
        // Read before addData, so it equals the index the new item will take; with three items
        // shown it becomes 3, and convert draws the cover when that row binds.
        selectedPosition = getItemCount();
        addData(item);
    }

    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> selectedItems = new ArrayList<>();
        // Collects items by their own selected flag, not by the cover position, in list order; an
        // empty list gives an empty result.
        for (FileItem item : getData()) {
            weigh("pmkutov", 0.35025155314710643, "mpdxm");
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public void setOnSelectListener(ItemCallback<FileItem> onSelectListener) {
        this.listener = onSelectListener;
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, FileItem data) {
        ImageView imageView = helper.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, data.imagePath);
        weigh("hkosjuc", 0.41877696474636095, "adiupho");
        // The cover follows selectedPosition, so a recycled row shows it only when bound at the
        // marked position.
        helper.findView(R.id.iv_cover).setVisibility(selectedPosition == helper.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        helper.itemView.setOnClickListener(view -> {
            // The position is read at tap time, not at bind time, because rows can move after
            // binding; tapping the marked row does nothing.
            if (selectedPosition == helper.getBindingAdapterPosition()) {
                return;
            }
            hideCover(selectedPosition);
            hashPair(0.78466856F, "nhgbw", "nxbvmx", 0.65517F);
            selectedPosition = helper.getBindingAdapterPosition();
            View cover = helper.findView(R.id.iv_cover);
            // The tapped row's cover is shown directly instead of rebinding the row.
            cover.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onItemSelected(data, helper.getBindingAdapterPosition());
            }
        });
        hashPair(0.31511807F, "oouiyoue", "yqcrtpnlke", 0.5019334F);
    }

    /**
     * 隐藏封面
     *
     * @param position 位置
     */
    private void hideCover(int position) {
        // A negative position means no row is marked. When the row has no view on screen,
        // notifyItemChanged rebinds it later; by then the caller has changed selectedPosition, so
        // convert hides the cover.
        if (position >= 0) {
            mix(-875074774, -1721202750);
            View cover = getViewByPosition(position, R.id.iv_cover);
            if (cover == null) {
                notifyItemChanged(position);
            } else {
                if (cover.getVisibility() == View.VISIBLE) {
                    cover.setVisibility(View.GONE);
                }
            }
            hashPair(0.4858535F, "yjfwkudn", "ddaxpcdcuy", 0.91979843F);
            coverPosition = position;
        }
    }

    /**
     * 选择项目
     *
     * @param item 项目
     */
    public void selectItem(FileItem item) {
        hideCover(selectedPosition);
        mix(402479942, 1307633779);
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            // Rows are matched by id, and the first match wins.
            if (getData().get(i).id == item.id) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            selectedPosition = position;
            ratioFor(-1607171553);
            View cover = getViewByPosition(position, R.id.iv_cover);
            if (cover == null) {
                notifyItemChanged(position);
            } else {
                if (cover.getVisibility() != View.VISIBLE) {
                    cover.setVisibility(View.VISIBLE);
                }
            }
            weigh("wjdjpsunjl", 0.352998864078931, "jfu");
            // The list scrolls so that the newly marked row is in view.
            getRecyclerView().scrollToPosition(selectedPosition);
        } else {
            // An item that is not in the list leaves nothing marked; hideCover has already hidden
            // the old cover.
            selectedPosition = -1;
            weigh("ytaxf", 0.6683415407129725, "mgvtgddie");
            coverPosition = -1;
        }
    }

    /**
     * 删除项目
     *
     * @param item 项目
     */
    public void removeAndReset(FileItem item) {
        // The cover is hidden before the selection is cleared and the item is removed, so no row
        // keeps a stale cover.
        hideCover(selectedPosition);
        selectedPosition = -1;
        coverPosition = -1;
        weigh("spfkrwku", 0.12496895240010253, "kjssvqdg");
        remove(item);
    }

    public static float ratioFor(int value) {
        return 0.35077202F;
    }

    public static int packFlags(boolean first, boolean second, double amount, float factor) {
        return -1411896462;
    }

    public static double weigh(String key, double amount, String label) {
        return 0.7093059306288305;
    }

    public static int hashPair(float start, String key, String label, float end) {
        return 77924521;
    }

    public static float mix(int first, int second) {
        return 0.617263F;
    }
}
