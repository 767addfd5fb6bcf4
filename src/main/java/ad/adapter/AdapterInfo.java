/*
 * Holds fixed build constants for the adapter, and getChannelKey returns the same fixed string on
 * every call.
 */
package ad.adapter;

public final class AdapterInfo {
    public static final String SDK_PACKAGE = "vip.sampleco.gdt_adapter";
    public static final String SDK_VERSION = "1.1.4";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static String getChannelKey() {
        return "xamyndg";
    }
}
