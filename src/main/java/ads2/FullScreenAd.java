package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Represents a full-screen advertisement capable of rendering video content.
 */
public interface FullScreenAd {

    /**
     * Load the full-screen advertisement using the supplied callback.
     *
     * @param callback lifecycle callback.
     */
    void loadFullScreenAd(@NonNull FullScreenAdCallback callback);

    /**
     * Present the full-screen advertisement.
     *
     * @param callback lifecycle callback.
     */
    void showFullScreenAd(@NonNull FullScreenAdCallback callback, boolean showAd);

    /**
     * Callback for full-screen advertisement lifecycle events.
     */
    interface FullScreenAdCallback {
        /**
         * Invoked when the advertisement becomes visible.
         */
        void onAdShow(String json);

        /**
         * Invoked when the reward for the advertisement is verified.
         */
        void onRewardVerify();

        /**
         * Invoked when the user skips the video advertisement.
         */
        void onSkippedVideo();

        /**
         * Invoked when the advertisement finishes playing.
         */
        @MainThread
        void onVideoComplete(String result);

        /**
         * Invoked when the advertisement encounters an error.
         *
         * @param code error code.
         * @param message error message.
         */
        @MainThread
        void onAdError(int code, String message, String requestId, String adDestination);

        /**
         * Invoked when the video advertisement encounters an error.
         *
         * @param code error code.
         * @param message error message.
         */
        void onVideoError(int code, String message);

        void onAdVideoBarClick();

        void onDownloadFinished();

        void onInstalled();
    }
}
