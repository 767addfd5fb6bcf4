/*
 * Runnable posted to the UI thread by openFileWithIntent. It starts the installer intent for a
 * result and hands the outcome to a LaunchCallback that holds this launcher. It keeps the context,
 * intent, APK path and callback that LaunchCallback reads later. The context must be an Activity.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.activity3.ActivityResultHelper;
import app.bidding.ResultCallback;

public class IntentLauncher implements Runnable
{
    public final Context context;
    public final Intent intent;
    public final String path;
    public final ResultCallback callback;

    public IntentLauncher(
            Context context,
            Intent intent,
            String path,
            ResultCallback callback
    ) {
        this.context = context;
        this.intent = intent;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        ActivityResultHelper.startActivityForResult((Activity) context, intent, new LaunchCallback(this));
        // The return value is discarded, and the method returns a constant regardless of its
        // arguments.
        maskStateValue(0.5958927096393157, 0.891053422245056, "");
    }

    public static int maskStateValue(double first, double second, String debugTag) {
        return -517055277;
    }

    public static boolean tagSignal() {
        return true;
    }
}
