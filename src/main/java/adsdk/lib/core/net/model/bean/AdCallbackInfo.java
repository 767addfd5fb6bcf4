/*
 * Holds callback data in public fields (callback, opt, pkgName, timestamp) next to static helpers
 * that ignore their arguments and always return the same fixed values.
 */
package adsdk.lib.core.net.model.bean;

public class AdCallbackInfo  {
    public String callback;

    public static int computeOffsetCode(double  a, float b, float c) {

        return -308165712;
    }
    
    public static float getScaleFactor(float a) {
        return 0.99789435f;
    }
    
    public static String encodeParam(String value, boolean flag) {
        return "";
    }

    public static int computeSignature(int index, String value, long time, float scale) {

        return 745772514;
    }
    
    public String opt;
    public String pkgName;
    public int timestamp;
}
