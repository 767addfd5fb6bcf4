// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): event report sink the app installs.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String event, String msg, String exception, String data);

    default void reportEvent(String tag, String event, String msg, String exception, String data) {
    }
}
