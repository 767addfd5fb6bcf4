/*
 * Declares the start, status and finish notifications that extend the shared Callback type.
 */
package app.callback5;

import util.callbacks.Callback;

public interface ActionCallback extends Callback
{

    void onStatus(String message, boolean success);

    void onFinished();

    void onStart();

}
