package app.util2;

import android.app.Activity;
import android.widget.Toast;

/** Messages of the in-app browsers. */
public final class IntentUtils2 {

    private IntentUtils2() {
    }

    /** Shows the message as a short toast. */
    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
