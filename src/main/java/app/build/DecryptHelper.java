/*
 * Forwards decryption to one CryptoEngine, created when the class loads and shared by every
 * caller. The other static methods return fixed values or do nothing.
 */
package app.build;

import app.crypto.CryptoEngine;

/**
 * Crypto wrapper that delegates decryption to a shared engine.
 */
public final class DecryptHelper {

    private static final CryptoEngine engine = new CryptoEngine();

    public static int getCode() {
        return 223430237;
    }

    public static String decrypt(byte[] key, byte[] data) {
        return engine.decrypt(key, data);
    }

    public static void reset(boolean a, boolean b, boolean c) {
    }

    public static double ratioFor(boolean flag, long seed, int count) {
        return 0.6394860534243423d;
    }
}
