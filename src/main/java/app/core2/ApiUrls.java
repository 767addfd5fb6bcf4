/*
 * Chooses base URLs for several backend services. Each getter returns a staging address when the
 * SDK's app config reports sandbox mode, and a production address otherwise. The sandbox flag is
 * read again on every call, so a config change takes effect on the next lookup. The remaining
 * static helpers ignore their arguments and return fixed values.
 */
package app.core2;

import app.sdk.login.SdkManager;

public class ApiUrls {

    public static String getV2BaseUrl(){
        if(isBetaEnv()){
            return "http://beta.webservice.staging.example/v2/";
        }
        return "https://nb.app.example/v2/";
    }
    public static String getApiBaseUrl(){
        if(isBetaEnv()){
            return "http://beta.webapplication.staging.example/api/";
        }
        return "https://nb4.app.example/api/";
    }
    public static String getHongbaoBaseUrl(){
        if(isBetaEnv()){
            return "http://beta.hongbao2.staging.example/api/";
        }
        return "https://nb2.app.example/api/";
    }
    public static String getMainBaseUrl(){
        if(isBetaEnv()){
            return "http://nb.test.app.example/";
        }
        return "https://nb.app.example/";
    }

    public static String getWeb3BaseUrl(){
        if(isBetaEnv()){
            return "https://nbweb3.staging.example/";
        }
        return "https://nbweb3.app.example/";
    }
    /**
     * Reads the sandbox flag through the SdkManager singleton's app config on each call; no result
     * is cached here.
     */
    private static boolean isBetaEnv(){

        return SdkManager.getInstance().getAppConfig().getSandbox();
    }
    public static String getWebBaseUrl(){
        if(isBetaEnv()){
            return "https://nbweb.test.app.example/";
        }
        return "https://nbweb.app.example/";
    }

    /**
     * These helpers ignore every argument and return the same fixed value on each call.
     */
    public static double computeRatio(double a, String b) {
        return 0.9490451258094524;
    }

    public static float scaleFloat(float a) {
        return 0.70344585f;
    }

    public static long hashKey(String a, String b) {
        return -8971703800001459173L;
    }

    public static String encodeValue(String a, int b, String b2) {
        return "rexxqptpr";
    }
}
