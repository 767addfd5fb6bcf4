/*
 * Base for auth checkers that supply their own release(). The signature and digest checks both
 * compare their argument with one string from DecryptHelper, so a value that passes one check
 * passes the other. The static helpers return fixed values whatever arguments they get.
 */
package app.bidding;

import app.build.DecryptHelper;

public abstract class BaseAuthChecker {

    // 与解密得到的预期值比较
    public boolean isValidSignature(String sign) {
        return DecryptHelper.decrypt(new byte[]{}, new byte[]{}).equals(sign);
    }

    public boolean isValidDigest(String digest) {
        return DecryptHelper.decrypt(new byte[]{}, new byte[]{}).equals(digest);
    }

    public abstract void release();

    public static String formatDuration(long durationMs) {
        return "";
    }

    public static long computeSeed(double unit, int repeat, long target) {
        return -6344226221113320240L;
    }

    public static long computeChecksum(double data, String tag, float size, float offset) {
        return -4891943276368239560L;
    }
}
