package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * View-based advertisement loader.
 */
public interface ViewAdLoader {

    /**
     * Render the advertisement into the supplied container.
     *
     * @param adView container that hosts the rendered advertisement.
     * @param callback callback that receives lifecycle updates.
     */
    void showAd(ViewGroup adView, @NonNull ViewAdCallback callback);

    /**
     * Release all resources owned by the loader.
     */
    void destroy2();

    /**
     * Publish view advertisement status updates.
     */
    interface ViewAdCallback {

        /**
         * Invoked when the advertisement is dismissed.
         */
        @MainThread
        void onDismiss();

        /**
         * Invoked when the advertisement becomes visible.
         */
        @MainThread
        void onAdShow();

        /**
         * Invoked when the advertisement encounters an error.
         *
         * @param code error code.
         * @param message error description.
         */
        @MainThread
        void onError(int code, String message);

        /**
         * Invoked when the advertisement is clicked.
         */
        @MainThread
        void onAdClicked();
    }
}
