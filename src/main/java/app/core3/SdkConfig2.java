/*
 * Read-only contract for SDK settings. It has getters for the channel, app and device ids, user
 * agent, token, version and timestamp, and flags for debug, initialized and enabled. It also has
 * methods that map strings and codes to other values.
 */
package app.core3;

public interface SdkConfig2 extends SdkInfo {
    int getChannelId();

    String getAppId();

    @Override
    String getName();

    String getUserAgent();

    String getDeviceId();

    boolean isDebug();

    String getToken();

    String getSdkVersion();

    boolean isInitialized();

    String formatParam(String value);

    long getTimestamp();

    String resolveUrl(String value);

    String buildQuery(String value);

    int mapCode(int code);

    boolean isEnabled();
}
