package app.probe2;

/**
 * Result of a red-packet eligibility request: success, result code and message.
 */
public interface CountTypeSelectListener {
    void onSelected(boolean success, int code, String msg);
}
