/*
 * Notified when a video shows, completes or fails.
 */
package ads2;

public interface VideoAdListener {
    void onVideoShow();

    void onVideoComplete();

    void onVideoError();
}
