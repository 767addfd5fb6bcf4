// Stand-in for a vivo ad SDK class (no registry serves it), under the name the app imports it by.
package request;

/** Error of a vivo splash ad. */
public class SplashAdInfo {
    private final int code;
    private final String message;

    public SplashAdInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
