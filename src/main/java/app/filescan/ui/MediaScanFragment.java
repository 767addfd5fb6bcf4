/*
 * Base for media tabs that load one MediaStore table through a LoaderManager cursor loader and
 * reload it when that table changes. loadFileList registers a content observer once and starts the
 * loader. Each finished cursor goes to the subclass's bindCursor, followed by refreshes of the
 * delete button and the select-all state. A change notification destroys and recreates the loader
 * so a new query runs. onDestroy unregisters the observer, destroys the loader and clears pending
 * handler messages.
 */
package app.filescan.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.clean.model.FileItem;

/**
 * 功能：媒体文件扫描基类
 * 注：创建媒体的扫描loader，自身实现数据文件修改监听
 */
public abstract class MediaScanFragment extends FileScanFragment<FileItem> {

    private LoaderManager loaderManager;
    private ContentResolver resolver;
    private ContentObserver observer;
    private Handler handler;

    /**
     * 初始化扫描loader
     */
    private void initLoader() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // If a loader with this id already exists, initLoader reuses it and its last result
        // instead of creating a new one, which is why reloadData destroys it first.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public @NonNull @NonNull2
            Loader<Cursor> onCreateLoader(int id, @Nullable @Nullable2 Bundle args) {
                if (id == getLoaderId()) {
                    CursorLoader loader = createCursorLoader();
                    return loader;
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @NonNull2 Loader<Cursor> loader, Cursor data) {
                bindCursor(data);
                updateDeleteButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull @NonNull2 Loader<Cursor> loader) {
            }
        });
    }

    // 创建不同类型文件的扫描loader
    public abstract CursorLoader createCursorLoader();

    // 获取LoaderId
    public abstract int getLoaderId();

    public abstract void bindCursor(Cursor data);

    @Override
    public boolean requiresAllFilesAccess() {
        return true;
    }

    /**
     * 对应类型文件对应的uri
     */
    public abstract Uri getContentUri();

    // 注册数据文件监听
    public void registerObserver() {
        if (observer != null) {
            return;
        }
        if (resolver == null) {
            resolver = getActivity().getContentResolver();
        }
        // Handler() binds to the calling thread's looper, so onChange and the reload it triggers
        // run on that thread.
        handler = new Handler();
        observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                reloadData();
            }
        };
        // With notifyForDescendants false, only changes reported for this exact URI reach the
        // observer, not changes on its child item URIs.
        resolver.registerContentObserver(getContentUri(), false, observer);
    }

    // 重新加载数据
    public void reloadData() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
    }

    @Override
    public void loadFileList() {
        registerObserver();
        initLoader();
    }

    @Override
    public void onDestroy() {
        if (observer != null && resolver != null) {
            resolver.unregisterContentObserver(observer);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler != null) {
            // Drops any queued observer callbacks so none run after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
