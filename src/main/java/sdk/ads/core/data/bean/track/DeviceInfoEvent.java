/*
 * Tracking event that adds device and app details to the inherited jsObj. These are a string from
 * AppUtils2, the Android API level, the package name, screen width and height, the manufacturer
 * and model, and an int read from preferences. The object is then passed to
 * RequestParams.buildSignedRequest in a finally block, so that step runs even when a put fails
 * partway through.
 */
package sdk.ads.core.data.bean.track;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.build.DecryptHelper;

import app.util2.AppUtils2;
import app.util2.PrefsHelper;
import app.util2.RequestParams;

import app.ads5.AdSdkManager;
import app.adcache.ScreenUtils2;

public class DeviceInfoEvent extends BaseTrackEvent {

    /**
     String osversion
     String model
     String mac
     String brand

     String packagename
     String screenwidth
     String screenheight
     */

    private String osversion;
    private String model;
    private String mac;
    private String brand;

    private String packagename;
    private String screenwidth;
    private String screenheight;


    /**
     * Writes entries in a fixed order. If one put throws, the entries after it are skipped but
     * those already written remain, and the partly filled object is still passed on and returned.
     * The API level and screen sizes are appended to "" so they are stored as strings, for example
     * "1080" rather than 1080.
     */
    @Override
    public JSONObject toJsonObj() {

        try {

            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), AppUtils2.emptyString(AdSdkManager.getInstance().getContext()));
            DeviceInfoEvent.deviceScore();
            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");//安卓api级别
            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());//包名

            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + ""); //屏幕宽度
            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + ""); //屏幕高度

            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);//手机厂商的制造商
            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);        //手机型

            DeviceInfoEvent.markDeviceStep();
            // The preference read falls back to 0 when the stored key is absent, so a device with
            // no saved value reports 0.
            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdSdkManager.getInstance().getContext(), DecryptHelper.decrypt(new byte[]{}, new byte[]{}),0));

            DeviceInfoEvent.markDeviceStep();
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs whether the puts above succeeded, failed with a JSONException, or failed with
            // any other exception; its return value is not used here.
            RequestParams.buildSignedRequest(jsObj);
        }
        return jsObj;
    }

    public static float deviceScore() {
        return 0.86315024F;
    }

    public static String deviceTag(long j, long j2, boolean z, float f) {
        return "";
    }

    public static boolean checkPermission(long j, long j2, String str, boolean z) {
        return false;
    }

    public static void markDeviceStep() {
    }
}
