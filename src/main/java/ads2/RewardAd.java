package ads2;

import sdk.ads.core.data.bean.CacheAdInfo;

/**
 * Manages reward based advertisements.
 */
public interface RewardAd {

    /**
     * Load the reward advertisement using the supplied callback.
     *
     * @param callback lifecycle callback.
     */
    void loadRewardAd(RewardAdCallback callback, boolean showAd);

    /**
     * Present the reward advertisement.
     *
     * @param callback lifecycle callback.
     */
    void showRewardAd(RewardAdCallback callback);

    /**
     * Reward advertisement lifecycle callbacks.
     */
    interface RewardAdCallback {

        /**
         * Invoked when the skip button has been clicked for the video.
         */
        void onSkippedVideo();

        /**
         * Invoked when the reward advertisement is clicked.
         */
        void onClick();

        /**
         * Invoked when the reward advertisement load fails.
         *
         * @param code error code.
         * @param message error description.
         */
        void onError(int code, String message);

        /**
         * Invoked when the reward advertisement is presented.
         *
         * @param json data passed with the event.
         */
        void onAdShow(String json);

        /**
         * Invoked when the reward advertisement closes.
         *
         * @param result advertisement information.
         */
        void onAdClose(CacheAdInfo result);
    }
}
