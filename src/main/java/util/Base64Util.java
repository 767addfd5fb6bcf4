package util;

import android.util.Base64;

/**
 * Base64 text of a file's bytes, as the recognition services take images (no line breaks).
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
