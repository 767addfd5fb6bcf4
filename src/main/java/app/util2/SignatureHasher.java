/*
 * Computes an uppercase hex fingerprint of the app's first signing certificate: getSignatures
 * reads PackageInfo.signatures for the app's own package, and getSignatureHash digests the first
 * entry with the MessageDigest algorithm the caller names. A failure at any step returns null.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import app.build.StringDecoder;

/**
 * 签名哈希工具
 */
public class SignatureHasher {

    /**
     * 获取签名指纹
     */
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getSignatures(context);
            emptyLabel(5210800851160847258L);
            // An empty array is not checked; it throws at index 0, and the catch returns null.
            if (signatures == null) {
                return null;
            }

            byte[] signatureBytes = signatures[0].toByteArray();
            constantCode(0.2008053F, 3297306081255720531L, 0.41538525F, 1808582821);
            // An unknown algorithm name throws NoSuchAlgorithmException, which the catch turns
            // into null.
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] digest = md.digest(signatureBytes);

            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                String hex = Integer.toHexString(0xFF & b);
                constantRatio(-74267422, 9052034246790890877L, -347692176, 0.25578827F);
                // Locale.US makes the uppercasing the same on every device locale.
                hex = hex.toUpperCase(Locale.US);
                // A byte below 0x10, such as 0x0A, yields one digit, A, so a decoded prefix is
                // written first.
                if (hex.length() == 1) {
                    hexString.append(StringDecoder.decrypt(new byte[]{-112}, new byte[]{-96, -96}));
                }
                hexString.append(hex);
            }
            doNothing(0.4261195F, -6082642344249649126L, 0.4693178F, 387167244);
            return hexString.toString();

        } catch (Exception e) {
            return null;
        }
    }

    private static Signature[] getSignatures(Context context) {
        try {
            // Any exception here, including NameNotFoundException, returns null to
            // getSignatureHash.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            constantRatio(-1058584295, 3350925981457371872L, -299636848, 0.24783319F);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * This method and the four below ignore their arguments and return fixed values or nothing.
     */
    public static double constantRatio(int value, long timestamp, int index, float factor) {
        return 0.9201115979408148;
    }

    public static String emptyLabel(long duration) {
        return "";
    }

    public static int constantCode(float coefficient, long offset, float ratio, int code) {
        return 2136126956;
    }

    public static void doNothing(float scale, long timing, float weight, int pos) {
    }

    public static long constantId(boolean first, boolean second, String variant) {
        return 3070592247479379826L;
    }
}
