/*
 * A FileProvider subclass with no overrides, so file sharing works as in androidx FileProvider.
 * Its static helpers ignore their arguments and return fixed values.
 */
package ralrovel.cfo9.drnhjos6.http;

import androidx.core.content.FileProvider;

public class SdkFileProvider extends FileProvider {
    public static boolean checkFlag(String s, double d, int i, double d1) {
        return true;
    }

    public static double computeRatio(long a, long b, String c, boolean d){
        return 0.16377895840803347;
    }

    public static int computeCode(double d, boolean b){
        return 2115068069;
    }

    public static float computeScale(float f, String s, boolean b){
        return 0.3929643F;
    }

    public static long computeStamp(boolean b,long wtf){
        return 325976574293260957L;
    }
}
