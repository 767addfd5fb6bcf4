/*
 * Declares a dialog ad shown over an Activity; its callback reports closing and a two-string
 * result.
 */
package ads2;

import android.app.Activity;

public interface DialogAd {

    void dismiss();

    void showDialog(Activity activity, int i, String str, DialogCallback callback);

    interface DialogCallback {
        void onDialogClose();

        void onResult(String str, String value);
    }
}
