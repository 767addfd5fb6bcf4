/*
 * Callback with separate report and flush notifications, each carrying a string.
 */
package text.span;

public interface Reporter {
    void onReport(String data);

    void onFlush(String data);

}
