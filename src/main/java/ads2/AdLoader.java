/*
 * Loads an ad into an Activity for a placement, reporting a failure or a dialog close to a
 * listener.
 */
package ads2;

import android.app.Activity;

public interface AdLoader {

    interface DialogListener {
        void onLoadFailed(String message);

        void onDialogClose();
    }

    void loadAd(Activity activity, int type, String placementId, DialogListener listener);

    void release();
}
