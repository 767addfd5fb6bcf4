/*
 * Runs one update download at a time. onStartCommand takes the URL extra and starts a worker
 * thread that streams the file over HTTP to a fixed path. On success the worker launches the
 * package installer on a content URI for that file, and then the service stops itself. The
 * downloading flag is set on the calling thread and cleared on the worker, so any start that
 * arrives during a download returns at once.
 */
package app.core.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ralrovel.cfo9.drnhjos6.http.SdkFileProvider;

/**
 * Downloads the update package the UpdateDialog hands over (extra "appurl") into the app's
 * external download folder, then opens the system installer on it through {@link SdkFileProvider}.
 */
public class DownloadService extends Service {

    public static final String EXTRA_APP_URL = "appurl";

    /** FileProvider authority suffix (after the package name), as declared in the manifest. */
    public static final String AUTHORITY_SUFFIX = ".sdkfileprovider";

    /**
     * Fixed file name, so each download overwrites the previous package.
     */
    private static final String APK_NAME = "update.apk";

    private boolean downloading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_APP_URL);
        // A start during a running download is dropped; the worker's final stopSelf() ends the
        // service for every pending start.
        if (downloading) {
            return START_NOT_STICKY;
        }
        if (TextUtils.isEmpty(url)) {
            // Stopping with this startId has no effect if a newer start has already arrived.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        downloading = true;
        File target = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        // Network work runs off the main thread, where Android rejects it with
        // NetworkOnMainThreadException.
        new Thread(() -> {
            boolean ok = download(url, target);
            if (ok) {
                install(target);
            }
            downloading = false;
            stopSelf();
        }, "update-download").start();
        return START_NOT_STICKY;
    }

    private boolean download(String url, File target) {
        HttpURLConnection connection = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return false;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any response other than 200 counts as failure, and this check comes before the
            // target file is opened, so a bad response leaves an older file untouched.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            // Deletes a partly written file so that install never sees it; the method returns true
            // only after the whole stream has been copied.
            target.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void install(File apk) {
        Uri uri = SdkFileProvider.getUriForFile(this, getPackageName() + AUTHORITY_SUFFIX, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a service context, and the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
