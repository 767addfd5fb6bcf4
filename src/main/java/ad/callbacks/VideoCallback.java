/*
 * Declares callbacks for a response with a close flag and data, and for a skip.
 */
package ad.callbacks;

public interface VideoCallback {

    void onResponse(boolean close, String responseData);
    void onVideoSkip();

}
