/*
 * Process-wide registry that matches string keys to result listeners so a result produced
 * elsewhere can be delivered by key. Entries are added by register, delivered by updateCallback
 * or, with a null result, by clearMatching for keys under a fixed prefix, and removed by
 * unregister; the delayed variants make the same calls one second later through a Handler. Every
 * method that touches the list is synchronized on the singleton, and listeners run while that lock
 * is held.
 */
package app.ads4;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.build.DecryptHelper;

public class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    private RegistryHandler handler;
    /**
     * Duplicate keys are allowed; register appends a new entry even when the key is already
     * present.
     */
    private List<CallbackEntry> entries = Collections.synchronizedList(
            new ArrayList<>());

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * A null or empty key or a null listener is ignored without any error.
     */
    public synchronized void register(String str, ResultListener resultListener) {
        if (!(str == null || str.equals("") || resultListener == null)) {
            CallbackEntry callbackEntry = new CallbackEntry(str, resultListener);
            this.entries.add(callbackEntry);
        }
    }

    /**
     * Only the first entry with the key is called, then the method returns; later duplicates are
     * not notified and the entry stays registered.
     */
    public synchronized void updateCallback(String str, String str2) {
        for (CallbackEntry next : this.entries) {
            if (next.getKey().equals(str)) {
                next.getCallback().onResult(str2);
                return;
            }
        }
    }

    /**
     * Sends a null result to every entry whose key starts with the constant prefix but removes
     * none; the loop keeps iterating after each call, so a listener called here must not add or
     * remove entries.
     */
    public synchronized void clearMatching() {
        for (CallbackEntry next : this.entries) {
            if (next.getKey().startsWith(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                next.getCallback().onResult(null);
            }
        }
    }

    /**
     * Removes every entry with the key, going through the iterator so removal during the loop is
     * allowed.
     */
    public synchronized void unregister(String str) {
        Iterator<CallbackEntry> it = this.entries.iterator();
        while (it.hasNext()) {
            if (it.next().getKey().equals(str)) {
                it.remove();
            }
        }
    }

    /**
     * The handler is created on first use and binds to the looper of the calling thread, so that
     * first call must come from a thread with a Looper; the removal then runs on that thread 1000
     * ms later.
     */
    public synchronized void removeDelayed(String str) {
        if (this.handler == null) {
            this.handler = new RegistryHandler();
        }
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CallbackRegistry.this.unregister(str);
            }
        }, 1000);
    }

    /**
     * Builds a new Handler on the calling thread's looper for each call, so it too needs a Looper
     * thread; delivery happens 1000 ms later through updateCallback.
     */
    public void updateDelayed(String str, String str2) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CallbackRegistry.this.updateCallback(str, str2);
            }
        }, 1000);
    }

    public static class RegistryHandler extends Handler {
        private RegistryHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    }

    public class CallbackEntry {
        private ResultListener callback;
        private String key;

        public CallbackEntry(String str, ResultListener resultListener) {
            this.key = str;
            this.callback = resultListener;
        }

        public String getKey() {
            return this.key;
        }

        public ResultListener getCallback() {
            return this.callback;
        }

        public void setKey(String str) {
            this.key = str;
        }

        public void setCallback(ResultListener resultListener) {
            this.callback = resultListener;
        }
    }

    public interface ResultListener {
        void onResult(String str);
    }
}
