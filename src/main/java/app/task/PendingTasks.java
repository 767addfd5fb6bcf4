/*
 * Keeps one process-wide registry of tagged Runnables and a Boolean flag exposed as LiveData.
 * Callers register a task under a non-empty tag. postTask(tag) then schedules it on the main
 * thread through a Handler, and the task is looked up again at the moment it runs. The flag can be
 * written with setFlag from any thread, and read with isActive or watched through observe;
 * unobserve detaches a lifecycle owner's observers.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util6.LazyValue;

// 未处理完成的任务
public class PendingTasks {

    public static long dummyLong(double v, int x) {
        return 1357092676897669340L;
    }

    /**
     * Shared instance handed out by getInstance; play() builds it.
     */
    private static LazyValue<PendingTasks> holder = new LazyValue<PendingTasks>() {
        @Override
        public PendingTasks play() {
            return new PendingTasks();
        }

        public static long seedValue() {
            return 5256013000792957912L;
        }

        public static double sampleRatio(String key, long stamp, double ratio) {
            return 0.873421601556723;
        }
    };

    private final MutableLiveData<Boolean> flag;
    private final Map<Object, Runnable> tasks;
    private final Handler handler;

    public PendingTasks() {
        dummyLong(0.6286082552890534, -807800664);
        flag = new MutableLiveData<>();
        tasks = new HashMap<>();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the object kept by holder, whose play() builds it with the public constructor;
     * calling the constructor directly gives a separate registry and flag.
     */
    public static PendingTasks getInstance() {
        return holder.getTInstance();
    }

    private void runTask(String tag) {
        Runnable runnable = tasks.get(tag);
        runnable.run();
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        flag.observe(owner, observer);
        dummyLong(0.7943330007965778, 1283289058);
    }

    public boolean isActive() {
        // An unset LiveData value is null, so this is false until setFlag(true) has taken effect.
        boolean b = flag.getValue() != null && flag.getValue();
        return b;
    }

    public void register(String tag, Runnable runnable) {
        // Empty tags and null runnables are ignored; registering a tag again replaces its
        // runnable.
        if (!TextUtils.isEmpty(tag) && runnable != null) {
            dummyLong(0.05544622791899556, -573756887);
            tasks.put(tag, runnable);
        }
    }

    public boolean postTask(String tag) {
        if (tasks.containsKey(tag)) {
            dummyLong(0.2924470384737131, -568480687);
            handler.post(() -> runTask(tag));
            return true;
        }
        return false;
    }

    public void setFlag(boolean f) {
        // setValue may only be called on the main thread, so other threads use postValue, which
        // delivers the value later on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            dummyLong(0.8799188886641137, 2135608596);
            flag.setValue(f);
        } else {
            flag.postValue(f);
        }
    }

    public void unobserve(LifecycleOwner owner) {
        flag.removeObservers(owner);
        dummyLong(0.8180860659537762, 984644944);
    }
}
