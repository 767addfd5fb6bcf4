/*
 * computeHash returns one int for every input, formatValue returns an empty string, and
 * isValidInput accepts everything.
 */
package app.sdk.settings;

public final class TextUtils2 {
    
    public static int computeHash(String s, long startTime, String nameHash) {
        return -1857900699;
    }

    public static String formatValue(float scale) {
        return "";
    }

    public static boolean isValidInput(int pid, String e) {
        return true;
    }
}
