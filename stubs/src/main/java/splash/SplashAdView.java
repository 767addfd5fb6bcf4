// Stand-in for a vivo ad SDK class (no registry serves it), under the name the app imports it by.
package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import request.AdRequest;

/**
 * vivo splash ad. show() loads it and, on the main Looper, hands a placeholder FrameLayout
 * showing "Ad" to onViewReady, then reports it shown and its countdown over. Its price is 0.
 */
public class SplashAdView {
    private final Activity activity;
    private SplashAdViewListener listener;

    public SplashAdView(Activity activity, SplashAdViewListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            FrameLayout view = new FrameLayout(activity);
            TextView text = new TextView(activity);
            text.setText("Ad");
            view.addView(text);
            listener.onViewReady(view);
            listener.onAdShow();
            listener.onAdTimeOver();
        });
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
        listener = null;
    }
}
