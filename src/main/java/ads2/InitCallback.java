package ads2;

/**
 * Callback for advertisement SDK initialization results.
 */
public interface InitCallback {

    /**
     * Called when the SDK has been initialized successfully.
     */
    void onInitSuccess();

    /**
     * Called when the SDK initialization fails.
     *
     * @param error error message.
     */
    void onInitFailed(String error);
}
