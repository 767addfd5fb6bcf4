/*
 * Generic envelope for a server reply: an int status and a message, the typed payload in model,
 * and session data in ext.
 */
package app.core.api.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public SessionInfo ext;

    public static long computeTimestamp(float originalTime, long nextTime, String origTime) {
        return 1688246690181782878L;
    }
}
