/*
 * Declares a callback for state changes and for results carrying data, message and code. It
 * defines six int state codes from 0 to 5 and a source-only IntDef that lets lint check them.
 */
package app.ui;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface StateCallback {

    int STATE_NONE = 0;
    int STATE_IDLE = 1;
    int STATE_PENDING = 2;
    int STATE_SUCCESS = 3;
    int STATE_ERROR = 4;
    int STATE_CANCELLED = 5;

    /** Marks an int that holds one of the STATE_ codes. */
    @IntDef({STATE_NONE, STATE_IDLE, STATE_PENDING, STATE_SUCCESS, STATE_ERROR, STATE_CANCELLED})
    @Retention(RetentionPolicy.SOURCE)
    @interface Flag {
    }

    void onStateChanged(int state);
    void onResult(String data, String message, String code);
}
