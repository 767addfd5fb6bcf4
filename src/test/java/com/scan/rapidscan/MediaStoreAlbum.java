package com.scan.rapidscan;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The device's media store as far as the app's pictures go: an inserted row is a file the app writes
 * through its uri, and a lookup answers the files of the rows (the one asked for, or all, newest first).
 */
public class MediaStoreAlbum extends ContentProvider {
    /** The pictures' files, in the order they were added. */
    final List<File> pictures = new ArrayList<>();

    /** Stands the album up as the device's media store. */
    static MediaStoreAlbum open() {
        return Robolectric.buildContentProvider(MediaStoreAlbum.class).create(MediaStore.AUTHORITY).get();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        pictures.add(file);
        Uri row = ContentUris.withAppendedId(uri, pictures.size());
        Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        String id = uri.getLastPathSegment();
        for (int i = pictures.size(); i > 0; i--) {
            if (!id.matches("\\d+") || Integer.parseInt(id) == i) {
                rows.addRow(new Object[]{pictures.get(i - 1).getPath()});
            }
        }
        return rows;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
