package u1243;

import app.build.DecryptHelper;

/**
 * The hidden-string decoder under an obfuscated name: hands each call to {@link DecryptHelper}.
 */
public final class u6c6_2 {

    public static String Ṙ(byte[] key, byte[] data) {
        return DecryptHelper.decrypt(key, data);
    }
}
