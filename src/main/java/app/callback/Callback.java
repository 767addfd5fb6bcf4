/*
 * A single-method interface; implementers receive onDone with no arguments and return nothing.
 */
package app.callback;

public interface Callback {
    void onDone();
}
