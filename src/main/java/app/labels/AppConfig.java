/*
 * Build constants for version, build type and an audit module key, plus two getters that return
 * fixed strings and a warmUp hook that does nothing when called.
 */
package app.labels;

public final class AppConfig {
    
    public static final String VERSION_NAME = "1.0.2";
    public static final String VERSION_CODE = "102";
    public static final String BUILD_TYPE = "release";
    public static final String AUDIT_MODULE = "plib.core.audit.phone_optimize";
    public static final boolean DEBUG_ENABLED = false;
    
    public static String getChannelName() {
        return "nuoknl";
    }
    
    public static String getBuildFlavor() {
        return "ttyfqhbxu";
    }
    
    public static void warmUp() {
    }
}
