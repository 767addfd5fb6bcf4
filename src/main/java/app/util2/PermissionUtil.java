/*
 * Reports whether the app holds one runtime permission, named by a StringDecoder.decrypt result,
 * by comparing ContextCompat.checkSelfPermission with PERMISSION_GRANTED; both check methods make
 * the same call with the same arguments.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.build.StringDecoder;

/**
 * 权限检查工具
 */
public class PermissionUtil {

    /**
     * 检查权限是否已授予
     */
    public static boolean isPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context,
                StringDecoder.decrypt(new byte[]{}, new byte[]{})) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查权限是否已授予
     */
    public static boolean isPermissionGrantedAlt(Context context) {
        return ContextCompat.checkSelfPermission(context,
                StringDecoder.decrypt(new byte[]{}, new byte[]{})) ==
                PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Ignores its argument and returns an empty string.
     */
    public static String blankValue(float index) {
        return "";
    }
}
