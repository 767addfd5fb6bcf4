/*
 * Contract for an update checker. It reports whether an update is available, forced or installed,
 * and requests or starts an install from a JSON address. Progress is reported through
 * StatusListener.
 */
package app.update.core;

import android.content.Context;

public interface UpdateChecker {

    boolean onVersionChecked(boolean upToDate);

    void dismiss();

    public interface StatusListener {
        /**
         * Interface fields are implicitly public static final, so the mixed modifiers on these
         * three codes make no difference.
         */
        static final int STATUS_IDLE = 0;
        final static int STATUS_RUNNING = 1;
        final static int STATUS_DONE = 2;

        void onStatusChanged(int status);
    }

    void startInstall(Context context, String jsonUrl);

    void notifyUpdate(boolean status, String jsonUrl, String fileName);

    boolean isUpdateAvailable();

    void requestUpdate(Context c, String jsonUrl, StatusListener listener);

    boolean isInstalled();

    boolean isForceUpdate();
}
