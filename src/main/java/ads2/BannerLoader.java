/*
 * Places a banner into a ViewGroup through bindView or show and reports show, error and click
 * events to a required listener on the main thread; dispose releases it.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerLoader {

    interface BannerListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();
    }

    void bindView(ViewGroup container, @NonNull BannerListener listener);

    void show(ViewGroup container, @NonNull BannerListener listener, boolean flag);

    void dispose();
}
