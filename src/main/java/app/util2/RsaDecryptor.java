/*
 * Turns Base64 ciphertext back into UTF-8 text by RSA-decrypting it with a Base64 X.509 public
 * key, so the data must have been encrypted with the matching private key.
 */
package app.util2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA decryption of Base64 text with a Base64 X.509 public key (PKCS#1 padding).
 */
public final class RsaDecryptor {
    private RsaDecryptor() {
    }

    public static String decryptRsa(byte[] base64Data, String base64PublicKey) throws GeneralSecurityException {
        byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The decoded ciphertext must fit in one block no longer than the key's modulus; longer
        // input or bad padding throws a GeneralSecurityException. Bad Base64 makes decode throw
        // IllegalArgumentException instead.
        byte[] plain = cipher.doFinal(Base64.decode(base64Data, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
