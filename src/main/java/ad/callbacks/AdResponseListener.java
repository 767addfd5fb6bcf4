/*
 * Receives an ad response with a close flag, plus a show notification.
 */
package ad.callbacks;

public interface AdResponseListener {

    void onResponse(boolean close);
    void onAdShow();
}
