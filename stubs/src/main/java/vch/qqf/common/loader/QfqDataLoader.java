// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): app data the framework asks for.
package vch.qqf.common.loader;

public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
