/*
 * Adds a playback-start notice carrying a message string to the response and skip callbacks from
 * VideoCallback.
 */
package ad.callbacks;

public interface VideoShowListener extends VideoCallback {
    /**
     * 视频播放开始
     */
    void onVideoShow(String message);
}
