/*
 * Holds one update record read from a server reply: message text, a version string, an apk string
 * and two integer flags named ignore and must. Each setter stores its value. setApk, setContent
 * and setIgnore also call reportChange, which returns a fixed number and keeps no state. The class
 * is Serializable, so the record can be serialized along with the UpdateResponse that holds it.
 */
package sdk.ads.core.api.net.update;

import java.io.Serializable;

public class UpdateInfo implements Serializable{
    private String content;
    private int ignore;
    private int must;
    private String version;
    private String apk;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;reportChange("", 7626535735234859462L, 3297514721785042875L);
    }

    public void setContent(String content) {
        this.content = content;reportChange("", 2935458641452223287L, -2108363125686347291L);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;reportChange("", -3938626094069947021L, -1717878859744758482L);
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Ignores all three arguments and always returns the same constant, so calls to it never alter
     * a record.
     */
    public static int reportChange(String feature, long hash, long seed) { return -1534860769; }
}
