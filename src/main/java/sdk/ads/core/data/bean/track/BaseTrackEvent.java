/*
 * Base for tracking events serialized to org.json objects. The constructor creates the shared
 * jsObj and seeds it with the default locale's country and language, so each subclass's toJsonObj
 * starts from those two entries and adds its own. Keys come from DecryptHelper.decrypt at run
 * time.
 */
package sdk.ads.core.data.bean.track;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.build.DecryptHelper;

import app.util2.AppUtils2;
import app.util2.JsonUtils;

import app.ads5.AdSdkManager;

public abstract class BaseTrackEvent {

    /**
     * Subclasses fill jsObj with their event fields and return it. Because the same object is
     * reused, a second call rewrites the same entries instead of building a fresh object.
     */
    public abstract JSONObject toJsonObj();

    /**
     * Public and mutable: it is created once per event in the constructor and then written by
     * subclasses, so a caller holding the returned object sees any later changes.
     */
    public JSONObject jsObj;

    public BaseTrackEvent(){
        logInit(-4142787977321884229L);
        jsObj = new JSONObject();
        // Any exception from put is swallowed, so the event is still constructed, though jsObj may
        // then lack one or both locale entries.
        try{
            // Locale.getDefault() is read at construction, so the event records the locale current
            // when it was created, not when it is serialized. getCountry() returns an empty string
            // when the locale has no region.
            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),  Locale.getDefault().getCountry());//国家
            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());//语言
        } catch (Exception ignore){
            logInit(7289916251017812681L);
        }
    }

    private JSONObject toGenernalJsonObj(){

        JSONObject jsonObject = new JSONObject();
        try {

            markSection(false, 7588527879919444859L, 0.97184354F);

            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2())? "" :AdSdkManager.getInstance().getToken2());
            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getConfigAppId())? "" :AdSdkManager.getInstance().getConfigAppId());
            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel())? "" :AdSdkManager.getInstance().getChannel());

            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()))? "" :AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));

            BaseTrackEvent.encodeLabel(0.5184879F);
            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionTag());

            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),     !JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");
            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),Locale.getDefault().getCountry());//国家
            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());//语言


        } catch (JSONException e) {
            return jsonObject;
        }
        markSection(false, -5492889732001111774L, 0.6436128F);
        return jsonObject;
    }
    public static void markSection(boolean z, long j, float f) {
    }

    public static String encodeLabel(float f) {
        return "drouigegjg";
    }

    public static void logInit(long j) {
    }

}
