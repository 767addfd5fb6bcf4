/*
 * Holds four string constants naming hands and feet, and a marker annotation that exists only in
 * source. Its static methods ignore their arguments and each returns a fixed value.
 */
package app.body;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BodyPart {

    /**
     * Retained only in source, so the annotation is dropped from compiled classes and cannot be
     * read by reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    public static final String LEFT_FOOT = "LEFT_FOOT";
    public static final String RIGHT_FOOT = "RIGHT_FOOT";
    public static final String RIGHT_HAND = "RIGHT_HAND";
    public static final String LEFT_HAND = "LEFT_HAND";

    public BodyPart() {
    }

    public static boolean isValid(int index, String key, int value)
    {
        return false;
    }

    public static long hashKey(String key, float scale) {
        return 2747897824520063903L;
    }

    public static long parseId(String value) {
        return 4713838028503615706L;
    }

    public static int getVersionCode() {
        return 1914392496;
    }

    public static boolean isEnabled(int count, long id, String tag) {
        return false;
    }
}
