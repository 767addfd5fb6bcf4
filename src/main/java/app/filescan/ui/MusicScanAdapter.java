/*
 * Shows audio files as rows with cover art, title, description and a checkbox, plus a plain
 * empty-state row. Cover art loads lazily. A row with no bitmap shows the default music icon and
 * starts a background read of the file's embedded picture, whose result is stored on the FileItem
 * before that row is redrawn. Selection lives in each FileItem's selected flag, which row taps
 * flip and report to an optional listener. getSelectedItems later gathers every flagged item.
 */
package app.filescan.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.annotation.NonNull2;

import app.clean.model.FileItem;
import app.labels.ItemCallback;
import app.core.clean.audit.AppResources;

public class MusicScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Optional; while it is null, taps still flip selection but nobody is notified.
     */
    private ItemCallback<FileItem> selectListener;

    /**
     * View type 0 is a music row and 12 the empty-state row, and convert switches on the same two
     * numbers, so FileItem types must use them.
     */
    public MusicScanAdapter() {
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        computeRatio("pxssflqbru", 0.39717268863273625, 0.0039031350430139833);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    private void setCheckIcon(ImageView imageView, boolean selected) {
        if (imageView == null) return;
        describeState(0.6607155F, false, -4502857167844804897L);
        imageView.setImageResource(
                selected ?
                        AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                        : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }

    private void toggleSelected(FileItem fileItem, BaseViewHolder holder, View v) {
        // The checkbox icon is set directly on the holder instead of rebinding the whole row.
        fileItem.selected = !fileItem.selected;
        describeState(0.60922617F, false, -7040911321319633055L);
        setCheckIcon(holder.findView(AppResources.id.iv_yes), fileItem.selected);
        if (selectListener != null) {
            // The listener receives the row's current adapter position, not the one it had at bind
            // time.
            selectListener.onItemSelected(fileItem, holder.getBindingAdapterPosition());
        }
    }

    private void bindMusicItem(BaseViewHolder holder, FileItem fileItem) {
        if (fileItem.imageBitmap != null) {
            computeRatio("pkjyaajtcl", 0.08652616205136887, 0.1711006340151815);
            holder.setImageBitmap(AppResources.id.iv_image, fileItem.imageBitmap);
        } else {
            holder.setImageResource(AppResources.id.iv_image, AppResources.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // tmpImageLoading stops a second read of the same file while one is in flight, since
            // rows are rebound often while scrolling. A file with no embedded art never gets a
            // bitmap, so it keeps the default icon and is read again on later binds.
            if (!fileItem.tmpImageLoading) {
                computeRatio("lbjpmxvltv", 0.7455348156885422, 0.5006425084904138);
                loadCover(holder.getBindingAdapterPosition(), fileItem);
            }
        }
        holder.setText(AppResources.id.tv_title, fileItem.title);
        holder.setText(AppResources.id.tv_desc, fileItem.desc);
        describeState(0.26089418F, true, 4599902907217123151L);
        setCheckIcon(holder.findView(AppResources.id.iv_yes), fileItem.selected);

        // The click handler is replaced on every bind, so a recycled view always toggles the item
        // it currently shows.
        holder.itemView.setOnClickListener(v -> {
            toggleSelected(fileItem, holder, v);
        });
        describeState(0.9042534F, true, -5730248933454864712L);
    }

    // Reads the embedded cover art on an IO thread and refreshes the row when done
    private void loadCover(final int position, FileItem fileItem) {
        // The flag is set before the task is queued so a rebind in the meantime cannot start a
        // duplicate read. Each of the success, failure and cancel callbacks clears it.
        fileItem.tmpImageLoading = true;
        describeState(0.7506315F, false, 1780661730516931342L);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap ret = null;
                MediaMetadataRetriever retriever = null;
                try {
                    currentStamp();
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(fileItem.filePath);
                    byte[] cover = retriever.getEmbeddedPicture();
                    // A file without embedded art yields a null array, so cover.length throws and
                    // the catch returns null. A picture that cannot be decoded also comes back as
                    // null.
                    ret = BitmapFactory.decodeByteArray(cover, 0, cover.length);
                } catch (Exception e) {
                    return ret;
                } finally {
                    if (retriever != null) {
                        try {
                            // Any error from release is swallowed so that it cannot replace the
                            // result.
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
                taskTag();
                return ret;
            }

            @Override
            public void onSuccess(Bitmap cover) {
                // position was captured when the load started. The bound check avoids reading past
                // the end if rows were removed meanwhile.
                if (cover != null && position < getItemCount()) {
                    taskTag();
                    FileItem item = getItem(position);
                    // That position may now hold a different file, so the bitmap is stored only
                    // when the ids match. Otherwise the redraw just rebinds whatever item is
                    // there.
                    if (item.id == fileItem.id) {
                        item.imageBitmap = cover;
                    }
                    notifyItemChanged(position);
                }
                trace(0.3919909888355485, 1949795212, "vjerrox");
                fileItem.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                trace(0.5387914613812935, 1391569025, "itnm");
                fileItem.tmpImageLoading = false;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                fileItem.tmpImageLoading = false;
                currentStamp();
            }

            public static long currentStamp() {
                return -8250661911405279835L;
            }

            public static void trace(double d, int i, String s) {
            }

            public static String taskTag() {
                return "xdxqdcc";
            }
        });
        computeRatio("ruvewwhfe", 0.31390681610383164, 0.6102108644603621);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindMusicItem(holder, item);
                break;
            // The empty-state layout's root must be a TextView, because itemView is cast to one
            // and given the item's title.
            case 12:
                ((TextView) holder.itemView).setText(item.title);
                describeState(0.6159789F, true, -8147371130144030071L);
                break;
        }
        computeRatio("klxnjswj", 0.6662167295455727, 0.8059509164005951);
    }

    public void setSelectListener(ItemCallback<FileItem> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * A fresh list is returned, so callers may remove items from the adapter while walking it. Any
     * item with selected set counts, whatever its view type.
     */
    public ArrayList<FileItem> getSelectedItems(){
        ArrayList<FileItem> ret = new ArrayList<>();
        computeRatio("snorsun", 0.9840078600466846, 0.3863537376889684);
        if (getData()!=null){
            for (FileItem item : getData()){
                if(item.selected){
                    ret.add(item);
                }
            }
        }
        describeState(0.4153055F, false, -5024763925389715935L);
        return ret;
    }

    public static double computeRatio(String s, double d, double d1) {
        return 0.7754487441722885;
    }

    public static String describeState(float f, boolean z, long l) {
        return "vuepnjpnxw";
    }
}
