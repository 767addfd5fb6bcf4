package app.config12;

/**
 * Result of a withdraw-list request or of the withdraw dialog: success, result code and message.
 */
public interface WithdrawCallback {
    void onResult(boolean success, int code, String msg);
}
