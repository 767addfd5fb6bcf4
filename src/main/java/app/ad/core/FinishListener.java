/*
 * Single-method callback interface that takes no arguments and returns nothing.
 */
package app.ad.core;

public interface FinishListener {
    void onFinished();
}
