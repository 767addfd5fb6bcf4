/*
 * Single-method callback for an int result, so a lambda can implement it.
 */
package app.bidding;

public interface ResultCallback {
    void onResult(int result);
}
