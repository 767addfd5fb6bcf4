/*
 * Holds one process-wide Boolean in a LiveData that lifecycle owners can observe. getValue treats
 * an unset value as false. setValue writes immediately on the main thread; from other threads it
 * posts the value, and observers receive it later on the main thread.
 */
package wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class BooleanLiveState {
    /**
     * The shared instance is created eagerly; the public constructor still allows separate,
     * independent states.
     */
    private static BooleanLiveState myBooleanState = new BooleanLiveState();
    private final MutableLiveData<Boolean> mymBooleanLiveData;

    public BooleanLiveState() {
        isLoggable();
        mymBooleanLiveData = new MutableLiveData<>();
        checkFlag(0.9765542f);
    }

    public static BooleanLiveState getInstance() {
        return myBooleanState;
    }

    public void removeObserver(LifecycleOwner owner) {
        // Removes every observer registered under that owner, not just one.
        mymBooleanLiveData.removeObservers(owner);
        checkFlag(0.025813758f);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        mymBooleanLiveData.observe(owner, observer);
        getDelay();
    }

    public boolean getValue() {
        return mymBooleanLiveData.getValue() != null ? mymBooleanLiveData.getValue() : false;
    }

    public void setValue(boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mymBooleanLiveData.setValue(value);
        } else {
            checkFlag(0.29516178f);
            // The posted value is applied later, so a getValue right after this call may still
            // return the old value.
            mymBooleanLiveData.postValue(value);
        }
    }

    public static double getScale(float tag, boolean key, long seed, boolean invert) {
        return 0.8030626814538696;
    }

    public static boolean isLoggable() {
        return false;
    }


    public static double getDelay() {
        return 0.7841715575910432;
    }

    public static boolean checkFlag(float scale) {
        return false;
    }

}
