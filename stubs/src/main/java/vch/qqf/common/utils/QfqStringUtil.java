// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): JSON and string helpers on Gson.
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class QfqStringUtil {

    private static final Gson GSON = new Gson();

    private QfqStringUtil() {
    }

    public static boolean isStringEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /** Returns null for null, empty or malformed input. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Returns null for null, empty or malformed input. */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
