/*
 * Offers four names for one operation. Every method, on the outer class and on both nested
 * classes, passes key and data unchanged to app.build.DecryptHelper.decrypt and returns its
 * result.
 */
package app.build;

/**
 * The hidden-string decoder under another name: hands each call to {@link DecryptHelper}.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decrypt(byte[] key, byte[] data) {
        return app.build.DecryptHelper.decrypt(key, data);
    }

    public static String decode(byte[] key, byte[] data) {
        return app.build.DecryptHelper.decrypt(key, data);
    }

    public static final class AesbCipher {

        public static String decrypt(byte[] key, byte[] data) {
            return app.build.DecryptHelper.decrypt(key, data);
        }
    }

    public static final class DecryptHelper {

        public static String decrypt(byte[] key, byte[] data) {
            return app.build.DecryptHelper.decrypt(key, data);
        }
    }
}
