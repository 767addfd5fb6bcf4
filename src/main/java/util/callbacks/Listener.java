/*
 * Single-method callback that delivers a string result.
 */
package util.callbacks;

public interface Listener {
    void onResult(String result);

}
