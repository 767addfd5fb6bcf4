/*
 * Adds a no-argument playback-start notice to the inherited response and skip callbacks.
 */
package ad.callbacks;

public interface VideoShowCallback extends VideoCallback {
    /**
     * 视频播放开始
     */
    void onVideoShow();
}
