package app.metrics4;

/**
 * Result of a content SDK start (ContentSdkManager, ContentInitManager).
 */
public interface InitCallback {
    void onSuccess();

    void onError(int code, String msg);
}
