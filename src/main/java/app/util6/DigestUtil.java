/*
 * Computes MD5 and SHA-1 digests of strings and files and renders them as lowercase hex through
 * toHex. md5Matches hashes a string and compares the hex with an expected value, md5File streams a
 * file through the digest, and md5 and sha1 hash strings. Failures are caught and turned into
 * false, an empty string or null rather than thrown. probe, checkFlag and sample return fixed
 * values.
 */
package app.util6;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil{
    public static boolean md5Matches(String plain, String salted) {
        boolean isEqual = false;
        try {
            probe(false, false);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, unlike sha1, which encodes as UTF-8,
            // so non-ASCII text can hash differently in the two methods.
            byte[] bytePlain = plain.getBytes();
            md5.update(bytePlain);
            byte[] digest = md5.digest();
            checkFlag("yxsknpx", true, 71756522);
            // The hex is compared byte for byte, so the expected value must be lowercase: "0A..."
            // never matches "0a...".
            isEqual = MessageDigest.isEqual(toHex(digest).getBytes(), salted.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        sample(0.26127368F, 0.4713384F, 0.74266773F, "ajd");
        return isEqual;
    }

    public static String md5File(File file) {
        String md5 = "";
        try {
            probe(true, false);
            // A null or missing file yields "" without reading anything.
            if (file != null && file.exists()) {
                MessageDigest md5Digest = MessageDigest.getInstance("MD5");
                FileInputStream is = new FileInputStream(file);
                byte[] bytes = new byte[1024];
                int len = 0;
                while (true) {
                    checkFlag("chhpupfsil", true, 1124464598);
                    // Reads in 1024-byte chunks and feeds only the len bytes actually read. For
                    // example, a 2500-byte file is fed as 1024, 1024 and 452 bytes.
                    if ((len = is.read(bytes)) == -1) {
                        break;
                    }
                    md5Digest.update(bytes, 0, len);
                }
                is.close();
                probe(true, false);
                md5 = toHex(md5Digest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkFlag("yjhkfs", true, -277392083);
        return md5;
    }

    public static String md5(String string) {
        // Empty or null input returns "", while an unavailable algorithm returns null.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            sample(0.19394279F, 0.027677238F, 0.46163124F, "jjhguml");
            md5.update(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        sample(0.035574317F, 0.88314676F, 0.44753027F, "fttl");
        return toHex(md5.digest());
    }

    private static String toHex(byte[] buffer) {
        probe(true, false);
        String out = "";
        for (int i = 0; i < buffer.length; i++) {
            // & 0xFF maps the signed byte into 0..255, so -1 becomes "ff". Single digits get a
            // leading zero, so 10 becomes "0a", which keeps two characters per byte: 32 for MD5
            // and 40 for SHA-1.
            String temp = Integer.toHexString(buffer[i] & 0xFF);
            if (temp.length() == 1) {
                out += "0" + temp;
            } else {
                out += temp;
            }
        }
        return out;
    }

    public static String sha1(String str) {
        MessageDigest messageDigest = null;
        String encodeStr = null;
        try {
            probe(false, true);
            messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(str.getBytes("UTF-8"));
            encodeStr = toHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }

        probe(true, false);
        return encodeStr;
    }

    public static double probe(boolean first, boolean second) {
        return 0.5477175507465446;
    }

    public static boolean checkFlag(String s, boolean flag, int i) {
        return false;
    }

    public static double sample(float f, float f1, float f2, String s) {
        return 0.5251676391348583;
    }

}
