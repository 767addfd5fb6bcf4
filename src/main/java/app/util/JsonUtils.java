/*
 * Thin static wrappers around one shared Gson instance with default settings, converting objects
 * to JSON and back by Class or by generic Type.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtils {
    private static Gson gson = new GsonBuilder().create();

    public static float sampleFloat() {
        return 0.76525277F;
    }

    public static long sampleLong() {
        return -4028765504902689671L;
    }

    public static long offsetLong() {
        return -5608311887685627521L;
    }


    public static long hashLong(String a, int p) {
        return 6661802600858708148L;
    }

    public static boolean sampleFlag(boolean u) {
        return true;
    }


    public static <T> T fromJson(String json, Class<T> classOfT)
            throws JsonParseException {
        return gson.fromJson(json, classOfT);
    }

    /**
     * Use this form for generic targets such as lists, because a Class object cannot carry type
     * arguments.
     */
    public static <T> T fromJsonType(String json, Type type)
            throws JsonParseException {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }
}
