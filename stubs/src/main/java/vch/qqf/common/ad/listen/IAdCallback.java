// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): ad result callbacks.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean result, String adCode);

        default void onVideoSkip() {
        }

        default void onVideoShow(String adType) {
        }

        default void onAdVideoBarClick() {
        }
    }

    interface IInteractionAdCallback {
        void onResponse(boolean result);

        default void onError(int code, String message) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }
    }
}
