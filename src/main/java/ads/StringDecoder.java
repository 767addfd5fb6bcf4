package ads;

import app.build.DecryptHelper;

/**
 * The hidden-string decoder under another name: hands each call to {@link DecryptHelper}.
 */
public final class StringDecoder {

    public static final class DecryptHelper {

        public static String decrypt(byte[] key, byte[] data) {
            return DecryptHelper.decrypt(key, data);
        }
    }
}
