package app.initializer;

import android.content.Context;

import app.metrics4.InitCallback;

/**
 * Starts an SDK once and reports the result to every caller.
 */
public interface SdkInitializer {
    void init(Context context, InitCallback callback);
}
