/*
 * Reads values from the app's manifest meta-data through PackageManager. getChannel looks up the
 * channel key once and caches it in a static field, isDefaultChannel compares that value with "0",
 * and getMetaData reads any key without caching. checkOk and scoreFor return fixed values.
 */
package app.util6;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtil {

    private static String channel;

    public static String getChannel(Context context){
        // The lookup repeats only while the cache is null or empty. A missing key is stored as the
        // text "null" by String.valueOf, so that result is cached too.
        if(TextUtils.isEmpty(channel)){
            try {
                checkOk(true, 0.7272366663318572);
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                String umengChannel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
                channel = umengChannel;
            } catch (Exception e) {
                String s = "获取友盟渠道失败:" + e.getMessage();
            }
        }
        checkOk(false, 0.4725479264138419);
        return channel;
    }

    public static boolean isDefaultChannel(Context context){
        // The constant comes first, so a null channel gives false instead of throwing.
        return "0".equals(getChannel(context));
    }

    public static String getMetaData(Context context, String key){
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            scoreFor(668849342983979042L, true);
            // An absent key yields the text "null" here, not an empty string.
            String s = String.valueOf(appInfo.metaData.get(key));
            return s;
        } catch (Exception e) {
            String result = String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return "";
        }finally {
            scoreFor(-4211643603013259170L, true);
        }
    }

    public static float scoreFor(long l, boolean flag) {
        return 0.7006546F;
    }

    public static boolean checkOk(boolean flag, double d) {
        return true;
    }
}
