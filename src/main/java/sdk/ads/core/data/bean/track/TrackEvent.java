/*
 * Tracking event for Sensors Analytics data. toJsonObj takes the SDK's preset properties and adds
 * the version tag, host value, channel id and cached app id. It then merges in caller-supplied
 * sensorData without overwriting keys already present and stores the result in jsObj as a JSON
 * string beside the event name. setSensorData and setEventName should be called first; otherwise
 * the merge adds nothing and, since putting a null value drops the key, no event name is written.
 */
package sdk.ads.core.data.bean.track;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.build.DecryptHelper;

import app.util2.JsonUtils;
import app.util2.RequestParams;

import app.ads5.AdSdkManager;

/**
 * 功能 : 神策  埋点数据
 *
 */
public class TrackEvent extends BaseTrackEvent {

    /**
     * Extra properties supplied by the caller. It may be null, in which case writeToJson leaves
     * the preset properties unchanged.
     */
    private JSONObject sensorData;

    private String eventName;

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        computeSampleRate(-5533164094628656322L, 0.8545494F);
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public JSONObject toJsonObj() {


        try {
            // Any exception in this block, including a null result from getPresetProperties, lands
            // in the catch blocks below, which return jsObj without the properties string or event
            // name.
            final JSONObject distictIdJsd = SensorsDataAPI.sharedInstance().getPresetProperties();
            markStep();
            distictIdJsd.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionTag());
            String str = AdSdkManager.getInstance().hostConfig.getHostValue();
            // A blank host value is stored as an empty string, so the key is present either way.
            distictIdJsd.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(str) ? "" : str);


            distictIdJsd.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannelId());

            markStep();

            distictIdJsd.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedAppId());

            // adds only the keys that the preset properties do not have yet
            writeToJson(distictIdJsd,sensorData);

            // Stored as serialized JSON text rather than a nested object, so the receiver must
            // parse the properties again.
            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), distictIdJsd.toString());

            jsObj.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), eventName);

        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            return jsObj;
        }catch (Exception e){
            e.printStackTrace();
            return jsObj;
        }finally {
            RequestParams.buildSignedRequest(jsObj);
        }
        computeSampleRate(-1544107455507277184L, 0.41789043F);
        return jsObj;
    }

    public static String formatEventValue(String str, double d, float f, boolean z) {
        return "";
    }

    /**
     * Returns distictId itself, modified in place. For example, if both objects hold key "a" and
     * only sensorData holds "b", distictId keeps its own "a" and gains "b". A JSONException
     * partway through leaves the keys copied so far in place.
     */
    private JSONObject writeToJson(JSONObject distictId, JSONObject sensorData) {
        try {
            if (sensorData == null) {
                return distictId;
            }
            currentTimeFactor();
            Iterator<String> iterator = sensorData.keys();
            while (iterator.hasNext()) {
                currentTimeFactor();
                String next = iterator.next();
                // opt returns the stored value as it is, so nested objects or arrays end up shared
                // between the two JSON objects rather than copied.
                Object value = sensorData.opt(next);
                if (!distictId.has(next)) {
                    distictId.put(next, value);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return distictId;
        }
        markStep();
        return distictId;
    }

    public static double computeSampleRate(long j, float f) {
        return 0.11832956526525351;
    }

    public static double currentTimeFactor() {
        return 0.6688087583424087;
    }

    public static void markStep() {
    }

}
