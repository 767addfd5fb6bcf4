/*
 * Receives playback and interaction events of a shown full-screen ad; onVideoPlayError takes an
 * int message, while onError takes a String.
 */
package app.bidding;

public interface FullScreenAdListener {
    void onAdClicked();

    void onVideoPlayEnd();

    void onVideoPlayStart();

    void onVideoPlayError(int code, int msg);

    void onPageDismiss();

    void onSkippedVideo();

    void onRewardVerify();

    void onError(int code, String msg);
}
