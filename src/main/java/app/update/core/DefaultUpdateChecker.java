package app.update.core;

import android.content.Context;
import android.content.Intent;

import app.core.service.DownloadService;

/**
 * Update state of the app: whether a newer version was found, and the package download handed to
 * DownloadService, reported to the status listener.
 */
public class DefaultUpdateChecker implements UpdateChecker {

    private boolean updateAvailable;
    private boolean installed;
    private StatusListener listener;

    /** Records the version check; returns whether an update is available. */
    @Override
    public boolean onVersionChecked(boolean upToDate) {
        updateAvailable = !upToDate;
        return updateAvailable;
    }

    @Override
    public void dismiss() {
        updateAvailable = false;
    }

    /** Downloads the package at the url and opens the installer on it. */
    @Override
    public void startInstall(Context context, String jsonUrl) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(DownloadService.EXTRA_APP_URL, jsonUrl);
        context.startService(intent);
    }

    @Override
    public void notifyUpdate(boolean status, String jsonUrl, String fileName) {
        installed = status;
        if (listener != null) {
            listener.onStatusChanged(status ? StatusListener.STATUS_DONE : StatusListener.STATUS_IDLE);
        }
    }

    @Override
    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    @Override
    public void requestUpdate(Context c, String jsonUrl, StatusListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onStatusChanged(StatusListener.STATUS_RUNNING);
        }
        startInstall(c, jsonUrl);
    }

    @Override
    public boolean isInstalled() {
        return installed;
    }

    /** A mandatory update is decided per UpdateInfo (getMust) by the update dialog, not here. */
    @Override
    public boolean isForceUpdate() {
        return false;
    }
}
