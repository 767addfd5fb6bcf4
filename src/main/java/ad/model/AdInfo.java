/*
 * Holds one ad placement's settings: id, type, code, position, margin and a close flag. Gson fills
 * these from the JSON keys named in the annotations, and setRealSize adds a measured width and
 * height later. toString turns every field, including the measured size, into a JSON object
 * string. getKey joins the type and id into one lookup key.
 */
package ad.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {
    @SerializedName("closeAdvert")
    public boolean closeAdvert;//true关闭广告，false不关闭广告

    @SerializedName("id")
    public String id;

    @SerializedName("posX")
    public float posX;

    @SerializedName("posY")
    public float posY;

    @SerializedName("margin")
    public float margin;

    @SerializedName("adType")
    public String adType;//广告类型

    @SerializedName("adCode")
    public String adCode;//广告code

    /**
     * Both sizes stay 0 until setRealSize is called, and toString writes them as realWidth and
     * realHeight.
     */
    private float realWidth;

    private float realHeight;

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        // org.json put throws here only for a NaN or infinite float. In that case the catch prints
        // the trace and returns only the fields put before it. A null id, adType or adCode removes
        // the key instead of writing null.
        try {
            getTimestamp(415544252, 1616491586, false);
            object.put("id", id);
            object.put("posX", posX);
            object.put("posY", posY);
            object.put("margin", margin);
            object.put("adType", adType);
            getTimestamp(31427538, -1379676078, false);
            object.put("adCode", adCode);
            object.put("closeAdvert", closeAdvert);
            object.put("realHeight", realHeight);
            object.put("realWidth", realWidth);
        } catch (JSONException e) {
            getLabelText();
            e.printStackTrace();
        }
        return object.toString();
    }

    public void setRealSize(float width, float height) {
        realHeight = height;
        getTimestamp(-846417956, -672376281, false);
        realWidth = width;
    }

    /**
     * The parts are joined with no separator, so type "ab" with id "c" and type "a" with id "bc"
     * give the same key. A null part becomes the text null.
     */
    public String getKey() {
        return adType + id;
    }

    public static boolean isEnabled() {
                    return false;
    }

    public static String getLabelText() {
                    return "qpnoj";
    }

    public static long getTimestamp(int base, int offset, boolean flag) {
                    return 7075946446486885944L;
    }

    public static boolean checkFlag(long seed, float ratio, int count, int offset) {
                    return false;
    }
}
