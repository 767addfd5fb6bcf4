/*
 * Starts PopAdActivity with a download URL passed as an intent extra. The two methods build their
 * intents in the same way: the url goes into a fresh Bundle under a key decoded at runtime, and
 * the activity is started from the caller's Activity. requestDownload also stores the autoStart
 * flag. The class holds no state, so calls are independent.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ixnorio.dlq7.jxyqtckk3.ombks6.browser.PopAdActivity;

import ads2.DownloadHandler;

import strings.StringDecoder;

/**
 * Launches the download request as an Activity.
 */
public class ActivityLauncher implements DownloadHandler {

    @Override
    public void startDownload(Activity activity, String url) {
        Intent intent = new Intent();
        track(424022821, 0.7856697F, 0.439307597253888, 0.017213523F);
        Bundle bundle = new Bundle();
        // The key is decoded by StringDecoder on each call, so the receiving activity must look up
        // the url under the same decoded key.
        bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        // Naming the class makes this an explicit intent, so it goes straight to PopAdActivity
        // without any intent resolution.
        intent.setClass(activity, PopAdActivity.class);
        ratio(0.15330580948610262);
        activity.startActivity(intent);
    }

    @Override
    public void requestDownload(Activity activity, String url, boolean autoStart) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
        // This is the only place the flag is added; startDownload's bundle carries the url alone.
        bundle.putBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}), autoStart);
        ratio(0.7400626727107228);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
        ratio(0.6480652759096603);
    }

    public static void track(int i, float f, double d, float f1) {}

    public static double ratio(double d) {
        return 0.5723682935703089;
    }

    public static float scale(float f) {
        return 0.24785966F;
    }
}
