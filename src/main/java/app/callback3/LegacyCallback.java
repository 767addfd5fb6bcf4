/*
 * Deprecated callback reporting a success flag, a float score and a message.
 */
package app.callback3;

@Deprecated
public interface LegacyCallback {
    void onResult(boolean success, float score, String message);
}
