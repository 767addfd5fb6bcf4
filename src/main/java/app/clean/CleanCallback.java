package app.clean;

/**
 * Told on the main thread when a FileCleaner run starts and when it has deleted every path.
 */
public interface CleanCallback {
    void onStarted();

    void onFinished();
}
