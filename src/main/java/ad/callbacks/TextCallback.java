/*
 * Declares a single callback that receives a channel string.
 */
package ad.callbacks;

public interface TextCallback {

    void onText(String channel);
}
