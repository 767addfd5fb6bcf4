/*
 * Single-method listener for ad skips, so a lambda can implement it.
 */
package app.bidding;

public interface SkipListener {
    /**
     * 当广告被跳过时的回调
     */
    void onAdSkip();
}
