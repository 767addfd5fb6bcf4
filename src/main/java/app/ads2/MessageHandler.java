/*
 * Single-method callback that receives a text message; AdNetwork.showRewardAd takes one as its
 * last parameter.
 */
package app.ads2;

public interface MessageHandler {
    void onMessage(String message);
}
