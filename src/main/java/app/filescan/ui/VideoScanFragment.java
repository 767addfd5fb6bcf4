/*
 * Fills a video tab from MediaStore. A CursorLoader queries external videos newest first,
 * bindCursor turns the rows into per-day header items and video items, and the adapter shows them
 * in a four-column grid. Tapping a video hands the list and the running selection totals to
 * FileSelection and opens VideoPreviewActivity. On return, the totals are read back and the data
 * is reloaded. deleteSelectedFiles removes selected videos from MediaStore and from the list while
 * keeping the header tally ignoredCount in step.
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

import app.audit.imagescan.VideoPreviewActivity;
import app.clean.model.FileItem;
import app.core.clean.audit.AppResources;

public class VideoScanFragment extends MediaScanFragment {


    /**
     * Created lazily by getAdapter. Go through that method so the listeners are attached.
     */
    private VideoScanAdapter videoAdapter;

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }

        // The list and totals travel through the FileSelection singleton rather than the intent.
        // pos indexes that same list, headers included.
        FileSelection.obtain().setSelectedItems((ArrayList) adapter.getData(), selectedSize, selectedCount);
        acquireMode(1734959139905132460L, -176631829);
        startActivityForResult(new Intent(getActivity(), VideoPreviewActivity.class).putExtra("pos", position), 19);
    }

    public static VideoScanFragment newInstance() {
        Bundle args = new Bundle();
        sampleSpeed(true);
        VideoScanFragment fragment = new VideoScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        acquireMode(8230048049410065743L, 389639394);
        // Only the result for requestCodeReserved2 is handled.
        if (requestCode != requestCodeReserved2 || getAdapter() == null) {
            return;
        }
        // Selections may change in the preview, so the totals are copied back from FileSelection
        // before the list is redrawn and reloaded.
        selectedCount = FileSelection.obtain().getSelectedCount();
        selectedSize = FileSelection.obtain().getSelectedSize();
        getAdapter().notifyDataSetChanged();
        sampleSpeed(false);
        reloadData();
        updateDeleteButton();
        updateCheckAllState();
    }

    @Override
    public void deleteSelectedFiles() {
        // getSelectedItems returns a separate list, so removing items from the adapter inside this
        // loop is allowed.
        for (FileItem item : videoAdapter.getSelectedItems()) {
            acquireMode(-8982527251751774053L, -2014387121);
            // Only video rows have a file, which is deleted from MediaStore by matching the _data
            // column to its path. A selected non-video row lowers ignoredCount instead, so the
            // header tally drops along with it.
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{item.filePath});
            } else { // group title
                ignoredCount--;
            }
            getAdapter().remove(item);
            sampleSpeed(true);
        }
        // Every selected row is gone, so nothing stays selected.
        selectedCount = 0;
        selectedSize = 0;
        updateDeleteButton();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // There are four spans per row. A video cell takes one span and any other type takes all
        // four, so headers and the empty message fill a whole line. A day with six videos
        // therefore shows a header line, then rows of four and two.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);

        // 添加 span size 支持
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = getAdapter().getItemViewType(position);
                return itemViewType == 0 ? 1 : 4;
            }

            public static String spanLabel(float f, boolean z, long l) {
                return "vaesphrfdo";
            }

            public static float spanWeight() {
                return 0.32344258F;
            }
        });

        sampleSpeed(false);
        return manager;
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public String[] getPermissions() {
        // Android 13 and later use the video-specific read permission. Older versions ask for
        // external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sampleSpeed(true);
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    @Override
    public String getPermissionDialogText() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        List<FileItem> items = new ArrayList<>();
        acquireMode(-4837222572041349289L, -1635196370);
        // Only a cursor that has not been read yet is consumed. A cursor already moved past the
        // start leaves the list unchanged.
        if (cursor != null && cursor.getPosition() == -1) {
            String lastTitle = null; // 标题
            int count = 0; // 分组
            while (cursor.moveToNext()) {
                acquireMode(2782832396153597415L, -733767497);
                // <1> 文件大小
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                // Zero-byte entries are skipped entirely and produce no header.
                if (size == 0) continue;

                // <2> 日期标题
                long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000;
                // DATE_MODIFIED is in seconds, so it is scaled by 1000 for Date. Rows arrive
                // newest first, so comparing each title with the previous one gives one header per
                // day. Three videos from one day and two from the day before yield header, three
                // videos, header, two videos, with count ending at 2.
                String title = DateUtils.formatDate(new Date(dateModified), "yyyy-MM-dd");
                acquireMode(8404822477861758750L, 174069627);
                if (!title.equals(lastTitle)) {
                    count++;
                    items.add(new FileItem().groupTitle(title));
                    lastTitle = title;
                }
                sampleSpeed(false);
                // <3> 文件名称
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                String desc = "视频：" + name;
                if (!QfqStringUtil.isStringEmpty(name)) {
                    // Only the last extension is stripped: clip.mp4 becomes clip, a.b.mp4 becomes
                    // a.b, and a name without a dot stays as it is.
                    int p = name.lastIndexOf(".");
                    if (p != -1) {
                        name = name.substring(0, p);
                    }
                }
                // <4> 文件地址/视频位置
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                acquireMode(-3463108458239623015L, 1588494443);

                FileItem fileItem = new FileItem();
                fileItem.title = name;
                fileItem.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                fileItem.imagePath = path;
                sampleSpeed(false);
                // The same path serves as the thumbnail source and as the match key when deleting.
                fileItem.filePath = path;
                fileItem.fileSize = size;

                // <5> 时长计算
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                // DURATION is in milliseconds and is cut to whole seconds before formatting, so
                // 125400 ms is passed as 125.
                fileItem.desc = DateUtils.formatMinutesSeconds(duration / 1000);
                items.add(fileItem);
                acquireMode(-6172639710564293282L, -880924460);
            }
            // An empty result becomes a single no-data row so the tab shows a message. ignoredCount
            // stays 0 in that case.
            if (items.isEmpty()) {
                items.add(new FileItem().noData("当前手机无视频文件"));
            }
            ignoredCount = count;
            getAdapter().setNewData(items);
        }
        sampleSpeed(false);
    }

    @Override
    public VideoScanAdapter getAdapter() {
        // Built once, with both listeners attached here, so every caller gets a wired adapter.
        if (videoAdapter == null) {
            sampleSpeed(false);
            videoAdapter = new VideoScanAdapter();
            videoAdapter.setSelectListener(this::onItemSelectChanged);
            videoAdapter.setOnItemClickListener(this::onVideoItemClick);
        }
        acquireMode(3669295567964869788L, -806173836);
        return videoAdapter;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
        };
        acquireMode(585018040845747176L, -1902260607);
        // Sorted by DATE_MODIFIED descending; bindCursor's one-header-per-day grouping depends on
        // this order.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public int getLoaderId() {
        return 2;
    }

    public static boolean acquireMode(long j, int i) {
        return false;
    }

    public static int sampleSpeed(boolean z) {
        return 912879997;
    }
}
