/*
 * Reads and writes string and int values in one private SharedPreferences file, which is looked up
 * again on every call through the application context. Writes use apply, so the file on disk is
 * updated in the background.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values in the app's own SharedPreferences file. A value stored under the key with another
 * type reads as absent.
 */
public final class PrefsHelper {
    private static final String FILE_NAME = "app_util_prefs";

    private PrefsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        try {
            return prefs(context).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putString2(Context context, String key, String value) {
        // apply changes the in-memory value at once and writes to disk later, so a getString right
        // after this returns the new value even before the file is written.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        try {
            return prefs(context).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }
}
