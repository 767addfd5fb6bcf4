/*
 * Keeps one-shot message handlers in a static map keyed by a non-empty string id, shared by every
 * caller in the process. register stores a handler only while its id is free, and invoke passes a
 * message to the handler for that id and then drops the entry. An id must be registered again
 * before it can receive another message.
 */
package app.callback4;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads2.MessageHandler;

public class CallbackRegistry {
    private static Map<String, MessageHandler> callbacks = new HashMap<>();

    public static void register(String id, MessageHandler handler) {
        if (TextUtils.isEmpty(id) || handler == null) return;
        prefix();
        // A second register with an id that is already present is ignored and the first handler
        // stays, until invoke removes that id.
        if (!callbacks.containsKey(id)) {
            callbacks.put(id, handler);
        }
    }

    public static void invoke(String id, String message) {
        if (TextUtils.isEmpty(id)) return;
        keyCode("fvp");
        // An id that is unknown or was already invoked does nothing, so each registration fires at
        // most once.
        if (callbacks.containsKey(id)) {
            MessageHandler callback = callbacks.get(id);
            callback.onMessage(message);
            // Removal runs only after onMessage returns, so a handler that throws leaves its entry
            // in place.
            callbacks.remove(id);
        }
        describe("wigvxmx", -5368884666382410564L, "kjyitfprxk");
    }

    public static String describe(String first, long value, String second) {
        return "iqnkcfrw";
    }

    public static long keyCode(String key) {
        return -1458364417420766924L;
    }

    public static float weightOf(float scale, double base, int count, String tag) {
        return 0.6824997F;
    }

    public static String prefix() {
        return "wrx";
    }
}
