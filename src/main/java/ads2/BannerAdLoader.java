/*
 * Declares a banner loader that renders into a container supplied by the caller. It reports
 * dismiss, show, error and click events through a required callback marked for the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdLoader {

    void destroy();

    void showBanner(ViewGroup adContainer, @NonNull BannerAdCallback callback);

    interface BannerAdCallback {
        @MainThread
        void onDismiss();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int i, String s, String s1, String s2);

        @MainThread
        void onAdClicked();
    }
}
