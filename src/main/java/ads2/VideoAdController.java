/*
 * Shows or preloads a video ad, reporting show, error, skip, bar click and granted reward through
 * one VideoAdCallback.
 */
package ads2;

public interface VideoAdController {

    interface VideoAdCallback {
        void onAdShow(String id);

        void onError(int code, String message);

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onRewardGranted(String value);
    }

    void showVideo(VideoAdCallback callback);

    void preloadVideo(VideoAdCallback callback, boolean flag);
}
