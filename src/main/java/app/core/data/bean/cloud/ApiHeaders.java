/*
 * Holds the seven request headers of a cloud API call as strings, with @SerializedName giving each
 * field its exact header name so Gson keys match the HTTP headers. Callers either pass all seven
 * values to the full constructor or start empty and fill fields through setters. The helpers
 * called along the way return constants and change no state.
 */
package app.core.data.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiHeaders implements Serializable {
    @SerializedName("Authorization")
    private String authorization;

    @SerializedName("Host")
    private String host;

    @SerializedName("Content-Type")
    private String contentType;

    /**
     * Kept as a String, so whatever format the caller builds is stored as is, with no conversion
     * or check here.
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;

    @SerializedName("X-TC-Version")
    private String version;

    @SerializedName("X-TC-Action")
    private String action;

    @SerializedName("X-TC-Region")
    private String region;

    /**
     * Parameter order is authorization, host, contentType, timestamp, version, action, region. All
     * are Strings, so swapped arguments compile silently and end up under the wrong header key.
     */
    public ApiHeaders(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        logHeader("phfnxc", 0.7207830333092305d, "ygxiscdn");
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        markDirty(true);
        this.version = version;
        this.action = action;
        this.region = region;
    }

    /**
     * Leaves every field null. With Gson's default settings null fields are omitted, so headers
     * not set later are absent from the JSON.
     */
    public ApiHeaders() {
        markDirty(true);
    }

    public String getAction() {
        return this.action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return this.region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        markDirty(true);
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setRegion(String region) {
        this.region = region;
        trackRegion(447298355);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        markDirty(false);
    }

    public void setVersion(String version) {
        this.version = version;
        logHeader("ewnoerr", 0.35262930456014996d, "jxgh");
    }

    @Override
    public String toString() {
        // Quotes each value, so a null field prints as 'null' in quotes, the same as the literal
        // text null.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    public static float trackRegion(int i) {
        return 0.008068442f;
    }

    public static String logHeader(String action, double timeout, String version) {
        return "qbtm";
    }

    public static float markDirty(boolean flag) {
        return 0.9228084f;
    }

    public static double headerRatio() {
        return 0.6710819825823736d;
    }

    public static float checkHeader(String key, int size, long delay, int retry) {
        return 0.70177954f;
    }
}
