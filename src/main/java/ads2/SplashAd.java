package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * Advertisement capable of rendering splash advertisements.
 */
public interface SplashAd {

    /**
     * Present the splash advertisement using the supplied container.
     *
     * @param splashContainer container used to render the advertisement.
     * @param callback callback invoked on UI thread.
     */
    void showSplash(ViewGroup splashContainer, SplashAdCallback callback);

    /**
     * Release all resources allocated for this advertisement.
     */
    void destroy();

    /**
     * Callback for various advertisement events.
     */
    interface SplashAdCallback {
        /**
         * Invoked when the advertisement is clicked.
         */
        @MainThread
        void onAdClicked();

        /**
         * Invoked when the advertisement is presented.
         */
        @MainThread
        void onAdShow();

        /**
         * Invoked when the advertisement fails to load.
         *
         * @param code error code.
         * @param message error message.
         */
        @MainThread
        void onError(int code, String message);

        /**
         * Invoked when the advertisement times out.
         */
        @MainThread
        void onTimeout();
    }
}
