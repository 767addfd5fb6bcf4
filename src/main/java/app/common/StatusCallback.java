/*
 * Outcome callback with an error path and a success path, neither of which carries data.
 */
package app.common;

public interface StatusCallback {
    void error();
    void success();
}
