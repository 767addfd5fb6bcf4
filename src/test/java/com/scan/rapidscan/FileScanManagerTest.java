/*
 * Runs the photo-cleanup tab end to end under Robolectric against a media store of the test's own.
 * The nested Images provider is registered under the media authority, addPhoto writes two photo
 * files a day apart and inserts their rows through it, and the test grants media and all-files
 * access. The test then opens the tab, opens and leaves a preview, selects and deletes the first
 * photo, and checks the files, the provider's rows and the date headers. Images.delete removes
 * each matched row's file before the row itself, so a delete through the content resolver also
 * reaches the disk.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.audit.imagescan.ImagePreviewActivity;
import app.tabs.TabManager;

/**
 * The file-scan manager: the photos tab lists the device's photos by day; a photo opens its preview;
 * one selected and deleted leaves the device (file and media-store row) and the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FileScanManagerTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the shared server once for the whole class, before any test launches the app.
        AppHost.startServer();
    }

    @Test
    public void aSelectedPhotoIsDeleted() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);

        // The device: two photos of two days in its media store; the user has granted media and all-files access.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        // DATE_MODIFIED is stored in seconds, so the millisecond clock is divided by 1000;
        // subtracting 86400 seconds puts the second photo on the day before.
        long now = System.currentTimeMillis() / 1000;
        File today = addPhoto("IMG_1.jpg", now);
        File yesterday = addPhoto("IMG_2.jpg", now - 86400);
        Context app = AppHost.app();
        // Registers the external storage directory with the shadowed environment, so the DCIM
        // folder that addPhoto writes under sits on storage the app can see.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        // Ties this uid to the app's package, so the app-op check below finds a matching uid and
        // package pair.
        Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        // MODE_ALLOWED for MANAGE_EXTERNAL_STORAGE is how the shadowed AppOpsManager reports
        // all-files access as granted.
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Shadows.shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // The 清理 tab: the module the app's initializer registered under the served tab's name.
        assertEquals("清理", AppHost.tabTitles(host.main).get(4));
        AppHost.tapTab(host.main, 4);
        View page = TabManager.getInstance().getModules().get(4).getFragment().getView();
        List<String> texts = AppHost.visibleTexts(host.main);
        assertTrue(texts.toString(), texts.containsAll(List.of("图片", "视频", "软件", "音乐", "一键选中")));
        // One date header per distinct day: the photos from today and yesterday give exactly two
        // strings in yyyy-MM-dd form.
        assertEquals(2, texts.stream().filter(t -> t.matches("\\d{4}-\\d{2}-\\d{2}")).count());
        assertEquals(0xFF2D7DFF, AppHost.findText(page, "图片").getCurrentTextColor()); // the open tab shows selected

        // A photo opens its preview over all the photos (none of 2 selected); back to the list.
        RecyclerView list = page.findViewById(id("recyclerView"));
        list.getChildAt(1).performClick();
        Activity preview = host.openStarted(host.main);
        assertTrue(preview instanceof ImagePreviewActivity);
        assertTrue(AppHost.visibleTexts(preview).toString(), AppHost.visibleTexts(preview).contains("删除 (0/2)"));
        preview.findViewById(id("iv_page_back")).performClick();
        assertTrue(preview.isFinishing());

        // Select the first photo (today's), delete, confirm.
        page.findViewById(id("iv_yes")).performClick();
        page.findViewById(id("btn_optimize")).performClick();
        // The confirmation is the most recently shown dialog, so no other dialog may open between
        // the delete tap and this line.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.findText(confirm.getWindow().getDecorView(), "确认清除选中的照片吗") != null);
        confirm.findViewById(id("btn_positive")).performClick();
        // Lets the delete and the list refresh finish before the file, row and header checks run.
        AppHost.settle();

        // Only the selected photo is removed; the other file must survive the delete.
        assertFalse(today.exists());
        assertTrue(yesterday.exists());
        // A query with no projection, selection or sort reads every row through Images.query; one
        // of the two inserted rows should be left.
        try (Cursor rows = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, rows.getCount());
        }
        texts = AppHost.visibleTexts(host.main);
        // With yesterday's photo as the only one left, one date header remains.
        assertEquals(texts.toString(), 1, texts.stream().filter(t -> t.matches("\\d{4}-\\d{2}-\\d{2}")).count());
    }

    private static int id(String name) {
        // Looks up a view id by its resource name at run time; getIdentifier returns 0 for an
        // unknown name, and the findViewById call that follows then finds no view.
        return AppHost.app().getResources().getIdentifier(name, "id", AppHost.app().getPackageName());
    }

    /** Writes a photo under DCIM and adds its row, as the media scanner does. */
    private static File addPhoto(String name, long modifiedSeconds) throws IOException {
        // mkdirs is safe to repeat, so the second photo reuses the folder the first one created.
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[300]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modifiedSeconds);
        // This insert reaches Images only because the provider was registered under
        // MediaStore.AUTHORITY before addPhoto runs; called earlier, it would find no provider.
        AppHost.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** The device's media store, images table: queries, inserts, and deletes (the file with its row) with change notices. */
    public static class Images extends ContentProvider {
        /**
         * An in-memory database, owned by this provider instance and filled only through insert.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory SQLite database, so the table starts empty for each
            // provider instance.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                    + " mime_type TEXT, _size INTEGER, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            Cursor cursor = db.query("images", projection, selection, args, null, null, sortOrder);
            // Setting the notification uri lets the caller's cursor be notified when insert or
            // delete calls notifyChange on the same uri.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value
            // becomes the last segment of the returned uri.
            long id = db.insert("images", null, values);
            getContext().getContentResolver().notifyChange(uri, null);
            return Uri.withAppendedPath(uri, String.valueOf(id));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Reads the file paths of the matching rows before they are deleted, because once the
            // rows are gone the paths cannot be recovered; a null selection matches every row.
            try (Cursor rows = db.query("images", new String[]{MediaStore.MediaColumns.DATA}, selection, args, null, null, null)) {
                while (rows.moveToNext()) {
                    new File(rows.getString(0)).delete();
                }
            }
            // Change notices go out only when at least one row was removed, so deleting nothing
            // leaves observers undisturbed.
            int count = db.delete("images", selection, args);
            if (count > 0) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            return count;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates rows without sending a change notice.
            return db.update("images", values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
