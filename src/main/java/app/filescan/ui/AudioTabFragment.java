/*
 * Lists the device's audio files from the MediaStore as file items, newest first, and deletes the
 * selected ones. The base class runs the cursor loader built by createCursorLoader and hands each
 * finished cursor to bindCursor. bindCursor skips empty files, strips extensions and pushes the
 * list into the single lazily built adapter. Deletion goes through the content resolver by file
 * path, then drops each selected entry from the list.
 */
package app.filescan.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.format.ByteFormatter;

import app.util6.DateUtils;

import vch.qqf.common.utils.QfqStringUtil;

import app.clean.model.FileItem;
import app.core.feature.clean.AppResources;

/**
 * 功能：音乐文件扫描
 */
public class AudioTabFragment extends MediaScanFragment {

    /**
     * Built on the first call to getAdapter; deleteSelectedFiles reads this field directly, so
     * getAdapter must have run before a delete.
     */
    private MusicScanAdapter adapter;

    public static AudioTabFragment createAudioTab() {
        Bundle bundle = new Bundle();
        AudioTabFragment tab = new AudioTabFragment();
        tab.setArguments(bundle);
        return tab;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public void deleteSelectedFiles() {
        // Every selected entry is removed from the list, but only type-0 entries also get their
        // MediaStore row deleted, matched by the DATA column against the stored path; a
        // placeholder such as the no-data row is just dropped.
        List<FileItem> items = adapter.getSelectedItems();
        for (FileItem item : items) {
            // 类型0为实际文件条目
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Audio.Media.DATA + "=?", new String[]{item.filePath});
            }
            removeItem(item);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public String[] getPermissions() {
        // On API 33 and above, audio access uses the per-media READ_MEDIA_AUDIO permission; older
        // releases ask for both external storage permissions.
        return Build.VERSION.SDK_INT >= 33 ? new String[]{Manifest.permission.READ_MEDIA_AUDIO} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public String getPermissionDialogText() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public int getLoaderId() {
        return 1;
    }

    @Override
    public MusicScanAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MusicScanAdapter();
            adapter.setSelectListener(this::onItemSelectChanged);
        }
        return adapter;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor data) {
        List<FileItem> items = new ArrayList<>();
        if (data != null) {
            String from = "pos:" + data.getPosition();
            if (data.getPosition() == -1) {
                // Runs only on a cursor still before its first row; a cursor already moved
                // (position not -1) leaves the adapter's current list untouched. A fresh cursor
                // comes from reloadData in the base class.
                while (data.moveToNext()) {
                    long size = data.getLong(data.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    if (size == 0) {
                        // 过滤掉0KB大小的音频
                        continue;
                    }
                    String name = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    String tag = "音频：" + name;
                    if (!QfqStringUtil.isStringEmpty(name)) {
                        // Drops the text after the last dot: "song.mp3" becomes "song", "a.b.mp3"
                        // becomes "a.b", and a name with no dot is kept whole.
                        int i = name.lastIndexOf(".");
                        if (i != -1) {
                            name = name.substring(0, i);
                        }
                    }

                    String filePath = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DATA));
                    FileItem item = new FileItem();
                    item.title = name;
                    item.id = data.getString(data.getColumnIndex(MediaStore.MediaColumns._ID));
                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 for Date's
                    // milliseconds; for example, 1700000000 becomes 1700000000000.
                    item.desc = ByteFormatter.formatBytesDecimal(size) + " " + DateUtils.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    item.filePath = filePath;
                    item.fileSize = size;
                    items.add(item);
                }
                // An empty result, including when every row had size 0, shows a single no-data row
                // instead of an empty list.
                if (items.isEmpty()) {
                    items.add(new FileItem().noData("当前手机无音频文件"));
                }
                getAdapter().setNewData(items);
            }
        }
    }

    @Override
    public CursorLoader createCursorLoader() {
        // With no selection, every audio row is queried, and the most recently modified rows come
        // first.
        return new CursorLoader(getActivity(), getContentUri(),
                new String[]{
                        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                },
                null,
                null,
                MediaStore.MediaColumns.DATE_MODIFIED + " desc");
    }
}
