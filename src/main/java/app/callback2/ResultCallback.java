/*
 * Callback interface that receives a single string result.
 */
package app.callback2;

public interface ResultCallback {
    void onResult(String result);
}
