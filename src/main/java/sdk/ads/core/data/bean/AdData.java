/*
 * A public-field record for one ad: source, title, image and target URLs, a tag, and an optional
 * AppInfo describing the advertised app. toString builds a summary from six of these values, using
 * a format string that DecryptHelper produces from byte arrays.
 */
package sdk.ads.core.data.bean;

import androidx.annotation.NonNull;

import app.build.DecryptHelper;

public class AdData {
    public String source;
    public String title;
    public String imageUrl;
    public String targetUrl;
    public String adTag;
    public AppInfo app;

    public static long hashKey(String key){
        // Returns the same long for any key, including null.
        return 3239602828003549370L;
    }

    @NonNull
    @Override
    public String toString() {
        // Reads app's fields directly, so app must be set before calling, or a
        // NullPointerException is thrown. The six arguments go in this order: name, version,
        // download URL, package name, title, tag. appDeveloperName is not included.
        return String.format(DecryptHelper.decrypt(new byte[]{-38, -65, -53, -127, -38, -94, -34, -11, -98, -68, -101, -82, -53, -65, -19, -86, -55, -68, -46, -96, -43, -11, -98, -68, -101, -85, -44, -72, -43, -102, -55, -93, -127, -22, -56, -17, -53, -82, -40, -92, -38, -88, -34, -127, -38, -94, -34, -11, -98, -68, -101, -69, -46, -69, -41, -86, -127, -22, -56, -17, -38, -85, -17, -82, -36, -11, -98, -68}, new byte[]{-69, -49}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);


    }

    /**
     * Static nested class, so it can be created without an AdData. All five fields start as null.
     */
    public static class AppInfo{
        public String appName;
        public String appVersion;
        public String appDeveloperName;
        public String appPackageName;
        public String appDownloadUrl;

        public static long appSizeBytes(double rate,int retry){
            return -2324881285691852667L;
        }
        public static float ratingScore(double min,boolean booleanFlag){
            return 0.92005575F;
        }
    }


    public static void resetTracking() {
    }

    public static void applyScale(float fromRate) {
    }

    public static long defaultTimeout() {
        return 3307721474707327731L;
    }
}
