/*
 * Base screen for previewing a list of media items, selecting some of them and deleting the
 * selected ones. A subclass sets mediaList and then calls initContent here, which drops ignored
 * items, renumbers tmpIndex, builds pathList in parallel and fills a horizontal strip with the
 * items already selected. The select button toggles the current item and keeps the strip, its
 * visibility and the delete-button count in step. The delete button opens a confirmation dialog,
 * and confirming it runs deleteSelected. Subclasses supply the layout, the media store URI, the
 * dialog text and callbacks for selection changes and removed positions.
 */
package app.audit.imagescan;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.clean.AppResources;
import app.clean.model.FileItem;
import app.reward.dialog.BaseDialog;
import app.ui.fragment.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class MediaPreviewActivity extends BaseActivity2 {

    public RecyclerView recyclerView;
    /**
     * Each kept item's tmpIndex equals its position in this list, and pathList holds its filePath
     * at the same position.
     */
    public ArrayList<FileItem> mediaList;
    public ArrayList<String> pathList;
    private ImageScanAdapter selectedAdapter;
    /**
     * Index into mediaList of the item on screen, first read from the intent extra "pos".
     */
    public int currentIndex = 0;

    public TextView selectButton;

    private Drawable checkedIcon; //选中的图标
    private Drawable uncheckedIcon; //没有选中的图标

    private TextView deleteButton;  //删除按钮TextView
    private BaseDialog deleteDialog; //确认删除的弹框

    /**
     * Called once per deleted item during deleteSelected, with the item's position in mediaList
     * just before its removal.
     */
    public abstract void onItemRemoved(int position, FileItem item);

    public abstract String getConfirmMessage();

    public abstract void onSelectionChanged(FileItem item);

    public abstract Uri getMediaUri();

    @Override
    public int getDefaultOrientation() {
        return 0;
    }

    private void setupRecyclerView(ArrayList<FileItem> mediaList) {
        recyclerView = findViewById(AppResources.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        selectedAdapter = new ImageScanAdapter(mediaList);
        selectedAdapter.setOnSelectListener(this::onItemSelected);
        recyclerView.setAdapter(selectedAdapter);

        // An empty strip starts hidden, and onSelectClick shows it again once something is
        // selected.
        if (mediaList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void onItemSelected(FileItem item, int position) {
        // tmpIndex maps the tapped strip item back to its position in mediaList.
        currentIndex = item.tmpIndex;
        updateSelectButton(item.selected); //刷新按钮的状态.
    }

    private void onSelectClick(View v) {
        // Ignores the click when there is no list or currentIndex lies outside it.
        if (null != mediaList && mediaList.size() > 0 && mediaList.size() > currentIndex && currentIndex >= 0) {
            // 选择
            FileItem item = this.mediaList.get(currentIndex);
            //选中/取消
            item.selected = !item.selected;
            //选中状态
            if (item.selected) {
                selectedAdapter.addAndSelect(item);
                // Scrolls the strip to its last position after the item is added.
                recyclerView.scrollToPosition(selectedAdapter.getItemCount() - 1);
            } else {
                selectedAdapter.removeAndReset(item);
            }

            //选中的文件为0, 隐藏recyclerView.
            if (selectedAdapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
                // Reached when the last item was just unselected; the else branch shows the strip
                // again on the first new selection, and visibility changes only when it disagrees
                // with the count.
                recyclerView.setVisibility(View.GONE);
            } else if (selectedAdapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
            }

            //更新按钮状态.
            updateSelectButton(item.selected);

            //回调选择有变化了.
            onSelectionChanged(item);
        }
    }

    //更新选择按钮的图标和删除按钮的文字.
    public void updateSelectButton(boolean selected) {
        // Icons are loaded once and cached. Bounds must be set because setCompoundDrawables draws
        // with each drawable's own bounds.
        if (selected && checkedIcon == null) {
            checkedIcon = getResources().getDrawable(AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        }

        if (!selected && uncheckedIcon == null) {
            uncheckedIcon = getResources().getDrawable(AppResources.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        }
        selectButton.setCompoundDrawables(selected ? checkedIcon : uncheckedIcon, null, null, null);
        // The label shows selected over total: 2 selected of 5 items gives "删除 (2/5)".
        setTextById(AppResources.id.btn_optimize, String.format("删除 (%d/%d)", selectedAdapter.getItemCount(), mediaList.size())); //设置删除按钮的文字
    }

    //删除选中的文件.
    public void deleteSelected() {
        //最终删除的文件数量.
        int realDeleteSize = selectedAdapter.getItemCount();
        //设置为空.
        selectedAdapter.setNewData(null);
        recyclerView.setVisibility(View.GONE);
        //要删除的位置.
        List<Integer> deletePositions = new ArrayList<>();
        // Walking from the end means a removal never shifts positions still to visit, so each
        // index given to pathList.remove and onItemRemoved is valid at that moment. realDeleteSize
        // starts at the strip's count and drops by one per deleted item. At an unselected item it
        // therefore equals the selected items still ahead at lower positions, which is how far
        // that item moves down. Example: [A, B*, C, D*, E] gives E 4-2=2, C 2-1=1, A 0-0=0,
        // matching the new list [A, C, E].
        for (int i = this.mediaList.size() - 1; i >= 0; i--) {
            FileItem item = this.mediaList.get(i);
            // 已选的, 说明是要删除的.
            if (item.selected) {
                item.selected = false;
                deletePositions.add(i);
                //删除的是当前的或之前的.
                if (this.currentIndex >= i) {
                    // If the current item is deleted, the view falls back to the one before it;
                    // if an earlier item is deleted, the index shifts down to keep the same item.
                    this.currentIndex--;
                }
                //集合移除.
                this.mediaList.remove(item);
                //路径也移除.
                this.pathList.remove(i);
                //删除物理文件.
                getContentResolver().delete(getMediaUri(), "_data=?", new String[]{item.filePath});
                realDeleteSize--; //删除文件,选择列表就小.
                // The item reaches onSelectionChanged with selected already false, after its media
                // store row, matched on the _data column against filePath under getMediaUri, has
                // been deleted.
                this.onSelectionChanged(item);
                //通知改变.
                onItemRemoved(i, item);
            } else {
                //自己的位置.
                item.tmpIndex -= realDeleteSize;
            }
        }

        //修正当前索引.
        if (this.currentIndex < 0) {
            // With the list above and D on screen (3), deleting D gives 2 and deleting B gives 1,
            // which is C in the new list. Deleting item 0 while it is shown gives -1, which is
            // raised to 0 here.
            this.currentIndex = 0;
        } else if (this.currentIndex >= this.mediaList.size()) {
            this.currentIndex = this.mediaList.size() - 1;
        }

        // Every selected item has just been removed and unselected, so the button shows the
        // unchecked icon and the label shows zero selected.
        this.updateSelectButton(false);
    }

    public void showItemAt(int index) {
        // index must lie within mediaList; the item goes to the strip's selectItem, and its
        // selected flag drives the button.
        FileItem item = mediaList.get(index);
        selectedAdapter.selectItem(item);
        updateSelectButton(item.selected); //刷新按钮的状态.
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        //没有媒体数据. 就关闭页面.
        if (null == this.mediaList || this.mediaList.isEmpty()) {
            finish();
            return;
        }

        //路径列表, 与数据列表一一对应.
        this.pathList = new ArrayList<>();

        // Only items already marked selected go to the strip, in list order.
        ArrayList<FileItem> selectedList = new ArrayList<>();
        // pos is an index into the unfiltered list; the loop below shifts it down past each
        // ignored item removed before it.
        currentIndex = getIntent().getIntExtra("pos", 0);
        //遍历文件, 移除忽略的文件并重新设置索引.
        for (int i = 0, j = 0, size = this.mediaList.size(); i < size; i++) {
            String tmp = "i:" + i + " j:" + j;
            // i counts original items while j indexes the shrinking list, so a removal leaves j in
            // place for the next item. Example: [A, B(ignored), C] with pos 2 removes B at j=1,
            // currentIndex becomes 1 and C gets tmpIndex 1; if pos pointed at B itself, it stays 1
            // and lands on C.
            FileItem item = this.mediaList.get(j);
            if (item.isIgnoreType()) { //忽略的文件.
                //先从列表里拿走他, 然后当前文件的索引要考虑一下.
                this.mediaList.remove(j);
                if (currentIndex > j) {
                    currentIndex--;
                }
            } else {
                pathList.add(item.filePath);
                item.tmpIndex = j; //设置新的索引, 不然与视图列表无法对应.
                j++;
                // 收集已经选中的, 存储到选择列表.
                if (item.selected) {
                    selectedList.add(item);
                }
            }
        }

        //初始化已选中文件的列表.
        setupRecyclerView(selectedList);

        // 设置视图事件.
        //选择按钮. 只能选择当前显示的文件.
        selectButton = findViewById(AppResources.id.tv_choose);
        selectButton.setOnClickListener(c -> onSelectClick(c));
        // 删除按钮. 弹确认框.
        deleteButton = findViewById(AppResources.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(deleteButton, () -> showDeleteDialog());
        // 返回. 直接关闭页面.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_page_back), () -> onBackClick());
    }

    private void onBackClick() {
        onBackPressed();
    }

    // 删除确认弹框.
    private void showDeleteDialog() {
        // With nothing selected there is nothing to delete, so no dialog opens.
        if (selectedAdapter.getItemCount() <= 0) {
            return;
        }

        // Built once and reused. Confirming calls deleteSelected, which subclasses override to
        // refresh their own views.
        if (deleteDialog == null) {
            deleteDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void initContent() {
                    titleView.setText(getConfirmMessage());
                }

                @Override
                public void onConfirmed() {
                    deleteSelected();
                }

                @Override
                public void onCancelled() {

                }
            };
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

}
