package app.crypto;

/**
 * Stand-in for the app's hidden-string engine, which the first commit lacks: it decodes nothing.
 * Every decrypt answers an empty string, and each caller takes its own path for that value.
 */
public final class CryptoEngine {

    public String decrypt(byte[] key, byte[] data) {
        return "";
    }
}
