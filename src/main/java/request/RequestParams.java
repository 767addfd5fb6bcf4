/*
 * Holds descriptive strings, two flags and a JSON params object for one request entry. The setters
 * return this so calls can be chained. putParam builds the JSON object on first use, while
 * setParams replaces it wholesale.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {
    private String code;
    private String name;
    private String label;
    private String description;
    private boolean visible;
    /**
     * Null until putParam or setParams assigns it, so getParams can return null on a fresh
     * instance.
     */
    private JSONObject params;
    private String type;
    private boolean enabled;

    public String getCode() {
        return code;
    }

    /**
     * Creates params lazily, so the first key works without setParams. Later calls add keys to the
     * same object or overwrite existing ones.
     */
    public void putParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            stopwatch(-7623309006170749047L, true, "aeee", true);
            // A JSONException here is only printed. The key is then absent and the caller is not
            // told.
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public JSONObject getParams() {
        return params;
    }

    /**
     * Setters return this for chaining, as in new
     * RequestParams().setCode(c).setName(n).setVisible(true).
     */
    public RequestParams setVisible(boolean visible) {
        this.visible = visible;
        stopwatch(-7012094769933750269L, false, "acdoaxjpg", true);
        return this;

    }

    public RequestParams setName(String name) {
        this.name = name;
        return this;
    }

    public RequestParams setDescription(String description) {
        this.description = description;
        stopwatch(-7967933121925651550L, true, "ybel", false);
        return this;
    }

    public RequestParams setType(String type) {
        this.type = type;
        stopwatch(-4266742295707553196L, true, "eoolrlxggu", true);
        return this;
    }

    public String getType() {
        return type;
    }

    /**
     * Replaces the whole object and drops keys added earlier through putParam. Passing null resets
     * it, so the next putParam starts a fresh object.
     */
    public RequestParams setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public RequestParams setLabel(String label) {
        this.label = label;
        return this;
    }

    public RequestParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        stopwatch(-5010848103065997991L, true, "hjd", false);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RequestParams setCode(String code) {
        this.code = code;
        stopwatch(-802855386143426186L, true, "fxhwkp", true);
        return this;
    }

    public static void stopwatch(long paramLong, boolean paramBoolean1, String paramString, boolean paramBoolean2) {
    }
}
