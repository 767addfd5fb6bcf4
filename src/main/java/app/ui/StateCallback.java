package app.ui;

public interface StateCallback {

    /**
     * State codes passed to onStateChanged, numbered 0 through 5.
     */
    int STATE_NONE = 0;
    int STATE_IDLE = 1;
    int STATE_PENDING = 2;
    int STATE_SUCCESS = 3;
    int STATE_ERROR = 4;
    int STATE_CANCELLED = 5;

    void onStateChanged(int state);
    void onResult(String data, String message, String code);
}
