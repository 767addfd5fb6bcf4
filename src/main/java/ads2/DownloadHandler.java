/*
 * Declares two download entry points, each starting from an Activity.
 */
package ads2;

import android.app.Activity;

public interface DownloadHandler {

    void startDownload(Activity activity, String url);

    void requestDownload(Activity activity, String path, boolean show);
}
