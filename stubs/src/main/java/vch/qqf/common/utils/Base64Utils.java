// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): Base64 on android.util.Base64.
// The app decodes only its own hidden strings with decode, so decode decodes nothing (an empty array).
package vch.qqf.common.utils;

import android.util.Base64;

public final class Base64Utils {

    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return new byte[0];
    }
}
