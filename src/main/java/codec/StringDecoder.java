package codec;

import app.build.DecryptHelper;

/**
 * The hidden-string decoder under another name: hands each call to {@link DecryptHelper}.
 */
public final class StringDecoder {

    public static String decode(byte[] key, byte[] data) {
        return DecryptHelper.decrypt(key, data);
    }
}
