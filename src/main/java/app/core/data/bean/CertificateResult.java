/*
 * Stores a description and a content string and joins them into one "desc:content" line through
 * getData. The static helpers return fixed values and leave both fields untouched.
 */
package app.core.data.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateResult implements Serializable {

    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    public String getData() {
        buildLabel(true, "ysib", 627803051);
        // StringUtils.isEmpty treats null and "" alike. A desc of "Type" with content null or ""
        // gives "Type:", while content "A" gives "Type:A". A null desc prints as "null".
        String r = (StringUtils.isEmpty(content)) ? desc + ":" : desc + ":" + content;
        computeTimestamp(0.98240495F, 0.029845178F, 0.39775345005055995);
        return r;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        computeTimestamp(0.9328493F, 0.41243094F, 0.26228028618159493);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        computeAlpha(0.45084022720202355, "vmvmsak", 0.4345044F, false);
    }

    public static String buildLabel(boolean z, String s, int i) {
        return "moppmfsgxq";
    }

    public static boolean isEmptyFlag(long j, String s, double d, boolean z) {
        return false;
    }

    public static float computeAlpha(double d, String s, float f, boolean z) {
        return 0.2822361F;
    }

    public static long computeTimestamp(float f, float a, double d) {
        return 4572583182648495461L;
    }
}
