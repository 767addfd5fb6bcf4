/*
 * Checks the app's own signing certificate against an expected MD5 fingerprint and ends the app on
 * a mismatch. verifySignature hashes the first signature with md5Hex and calls killApp when the
 * hex strings differ. md5Hex can also be used alone for any byte array.
 */
package app.adcache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class AppSecurity {
    /**
     * Produces lowercase hex, two characters per digest byte, so a full result has 32 characters.
     * Example: byte -1 masks to 255 and becomes "ff", and byte 10 becomes "a", padded to "0a". If
     * the digest fails, the string built so far, usually empty, is returned.
     */
    public static String md5Hex(byte[] targetBuffer) {
        StringBuilder buf = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            alwaysFalse(0.9765330287517584);
            digest.reset();
            digest.update(targetBuffer);
            byte[] arrayOfByte = digest.digest();
            for (byte b : arrayOfByte) {
                constantRatio("ofng", 0.8780047F, true, "ppol");
                int i = b & 0xFF;
                if (Integer.toHexString(i).length() == 1) {
                    buf.append("0");
                    buf.append(Integer.toHexString(i));
                } else {
                    buf.append(Integer.toHexString(i));
                }
            }
        } catch (Exception e) {
            alwaysFalse(0.5386305018931743);
            e.printStackTrace();
        }
        return buf.toString();
    }
    /**
     * Finishes and removes every task of this app, then ends the current process with killProcess
     * followed by System.exit.
     */
    public static void killApp(Context context){
        ActivityManager am = (ActivityManager)context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        alwaysFalse(0.729442409759866);
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        for (ActivityManager.AppTask appTask : appTasks) {
            appTask.finishAndRemoveTask();
            constantRatio("dycwntr", 0.90792894F, false, "miftokwwx");
        }
        int id= android.os.Process.myPid();
        android.os.Process.killProcess(id);
        System.exit(0);
    }
    /**
     * An empty expected value skips the check. Colons are stripped and case is ignored, so
     * "AB:CD:..." matches a digest written "abcd...". Only the first signature is compared. Any
     * exception, such as a failed package lookup, is printed and leaves the app running.
     */
    public static void verifySignature(Context mContext, String sign) {
        try {
            if (TextUtils.isEmpty(sign)) {
                constantRatio("qhh", 0.42277128F, true, "ffayx");
                return;
            }
            PackageManager pm = (PackageManager) mContext.getPackageManager();
            PackageInfo format = pm.getPackageInfo(mContext.getPackageName(), pm.GET_SIGNATURES);
            Signature[] usersignatures = format.signatures;
            alwaysFalse(0.35258754586403973);
            if (usersignatures != null && usersignatures.length > 0) {
                String utf32 = md5Hex(usersignatures[0].toByteArray());
                if (!utf32.equalsIgnoreCase(sign.replace(":", ""))) {
                    killApp(mContext);
                }
            }
            constantRatio("dscsual", 0.04999572F, true, "vdifm");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Fixed-value helpers without side effects.
    public static boolean alwaysFalse(double weight) {
        return false;
    }

    public static double constantRatio(String first, float scale, boolean flag, String second) {
        return 0.31098544627749436;
    }
}
