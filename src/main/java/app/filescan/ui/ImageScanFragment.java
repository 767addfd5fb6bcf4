/*
 * Lists the device's images from MediaStore, newest modified first, as a four-column grid split
 * into one header row per day. createCursorLoader and getContentUri define the query, and
 * bindCursor turns the cursor into FileItem rows for the adapter. Tapping an image hands the whole
 * row list and the selection totals to the shared FileSelection, then opens ImagePreviewActivity.
 * When that screen returns, the counts are read back from FileSelection. deleteSelectedFiles
 * removes the chosen images from MediaStore and keeps ignoredCount, the number of non-file rows,
 * in step with the list.
 */
package app.filescan.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.annotation.Nullable2;

import app.util6.DateUtils;

import app.files.FileSelection;

import vch.qqf.common.utils.QfqStringUtil;

import app.audit.imagescan.ImagePreviewActivity;
import app.clean.model.FileItem;
import app.clean.R;

public class ImageScanFragment extends MediaScanFragment {
    /**
     * Created lazily in getAdapter; deleteSelectedFiles reads this field directly, so getAdapter
     * must have run before a delete.
     */
    private FileScanAdapter adapter;

    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();
        ImageScanFragment fragment = new ImageScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public FileScanAdapter getAdapter() {
        // The listeners are attached once, when the adapter is first built, so repeated getAdapter
        // calls return the same wired instance.
        if (adapter == null) {
            adapter = new FileScanAdapter();
            adapter.setCheckListener(this::onItemSelectChanged);
            adapter.setOnItemClickListener((adapter1, v, position) -> onItemClick(adapter1, v, position));
        }
        return adapter;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE
        };
        // bindCursor's grouping depends on this order: images from the same day arrive next to
        // each other, so a header is only needed when the day changes.
        String sort = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, sort);
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        List<FileItem> files = new ArrayList<>();
        if (cursor != null) {
            String msg = "onContentLoadFinished pos:" + cursor.getPosition();
            // Rows are built only from a cursor that has not been moved yet (position -1). A
            // cursor that was already read is ignored and the adapter keeps its data.
            if (cursor.getPosition() == -1) {
                String dateStr = null;
                int groupCount = 0;
                while (cursor.moveToNext()) {
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    // Zero-byte entries are skipped before any header is made, so a day that holds
                    // only empty files gets no header.
                    if (size == 0) {
                        continue;
                    }
                    // DATE_MODIFIED is in seconds since the epoch, and Date takes milliseconds;
                    // for example, 1700000000 becomes 1700000000000.
                    long dateMillis = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000L;
                    String date = DateUtils.formatDate(new Date(dateMillis), "yyyy-MM-dd");
                    // A header row is added whenever the formatted day differs from the previous
                    // one. For example, images from days A, A, B give [header A, a1, a2, header B,
                    // b1], and groupCount becomes 2.
                    if (!date.equals(dateStr)) {
                        dateStr = date;
                        groupCount++;
                        files.add(new FileItem().groupTitle(date));
                    }
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String desc = "图片：" + title;
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        // Only the text after the last dot is cut off: "a.b.png" becomes "a.b",
                        // and a name with no dot stays whole.
                        int postfixIndex = title.lastIndexOf(".");
                        if (postfixIndex != -1) {
                            title = title.substring(0, postfixIndex);
                        }
                    }
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    FileItem item = new FileItem();
                    item.title = title;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    item.imagePath = path;
                    // The same path is used for the thumbnail and as the match key when
                    // deleteSelectedFiles deletes from MediaStore.
                    item.filePath = path;
                    item.fileSize = size;
                    files.add(item);
                }
                // If no non-empty image was found, the list holds just one placeholder row instead
                // of being empty.
                if (files.isEmpty()) {
                    files.add(new FileItem().noData("当前手机无图片文件"));
                }
                // Only the date headers are counted here; the no-data placeholder row is not.
                ignoredCount = groupCount;
                getAdapter().setNewData(files);
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        FileItem item = getAdapter().getItem(position);
        // Header and placeholder rows report isIgnoreType and do nothing when tapped.
        if (item.isIgnoreType()) {
            return;
        }
        FileSelection fileSelection = FileSelection.obtain();
        // The preview receives the adapter's full list, headers included, so the "pos" extra is an
        // index into that same list.
        fileSelection.setItems((ArrayList) adapter.getData(), selectedSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class).putExtra("pos", position), 19);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview may have changed any item's selection, so the totals are read back from
        // FileSelection and the whole list is redrawn.
        if (requestCode == requestCodeReserved2 && getAdapter() != null) {
            selectedCount = FileSelection.obtain().getValue();
            selectedSize = FileSelection.obtain().getTotalSize();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows of view type 0 (images) take one of the four columns; every other type,
                // such as headers and the placeholder, fills a whole row.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        return manager;
    }

    @Override
    public String getPermissionDialogText() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public void deleteSelectedFiles() {
        List<FileItem> items = adapter.getSelectedItems();
        for (FileItem item : items) {
            // Type 0 rows are files and are deleted from MediaStore by matching their DATA path.
            // Other rows are not files, so removing them lowers ignoredCount instead.
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Images.Media.DATA + "=?", new String[]{item.filePath});
            } else {
                ignoredCount--;
            }
            getAdapter().remove(item);
        }
        // Every selected row is gone, so nothing stays selected.
        selectedCount = 0;
        selectedSize = 0;
        updateDeleteButton();
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public String[] getPermissions() {
        String[] permissions = null;
        // From API 33 (TIRAMISU) image access uses READ_MEDIA_IMAGES; older versions ask for the
        // broad external-storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }
}
