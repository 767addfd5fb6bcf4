/*
 * Stores one language option: a language code, an int type and a selected flag. getCNName maps the
 * code to a Chinese display name. Setters store the value and then call logging helpers whose
 * results are dropped, so only the fields carry state.
 */
package app.core.data.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageInfo implements Serializable {
    private String value;
    private int type;
    private boolean isSelect;

    public String getCNName() {
        logLookup(true, 0.3951648f, 623159437, -2126939077573403917L);
        // Catches both null and an empty code before the switch, since switching on a null String
        // throws NullPointerException. Both cases return an empty name.
        if (TextUtils.isEmpty(value)) {
            return "";
        } else {
            // Matching is exact and case-sensitive. So "eng", or any code not listed, lands in the
            // default branch shared with CHN_ENG and returns the default label.
            switch (value) {
                case "CHN_ENG":
                default:
                    logSwitch(0.015016258302995578d, "jplgnrtdl", false, "wbiv");
                    return "默认";//当找不到对应的语言时返回默认
                case "ENG":
                    logSwitch(0.06578094043479987d, "pkveglf", false, "shnhhqc");
                    return "英文";
                case "KOR":
                    return "韩语";
                case "JAP":
                    return "日语";
                case "GER":
                    logSwitch(0.5411777041542135d, "jccevnyfit", false, "dpqjvnfapt");
                    return "德语";
                case "FRE":
                    logUsage(0.7390978878469129d);
                    return "法语";
                case "ITA":
                    return "意大利语";
                case "SPA":
                    logLookup(false, 0.051073313f, 1531631952, 4873389551369871899L);
                    return "西班牙语";
                case "RUS":
                    logLookup(true, 0.31500262f, -1874103416, -6458812529531323879L);
                    return "俄语";
                case "POR":
                    return "葡萄牙语";
            }
        }
    }

    public int getType() {
        return type;
    }

    //保存外语字段值
    //"ENG",  英文
    //"JAP", 日语
    //"KOR",  韩语
    //"GER",  德语
    //"FRE",  法语
    //"ITA",  意大利语
    //"SPA",  西班牙语
    //"RUS",  俄语
    //"POR",  葡萄牙语
    //"CHN_ENG" 默认值
    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        // Selection is a plain flag, and nothing here clears it on other LanguageInfo objects, so
        // callers must keep a single selection themselves.
        isSelect = select;
        logUsage(0.07695382620980062d);
    }

    public void setType(int type) {
        this.type = type;
        logSwitch(0.5465102022994798d, "axmyp", true, "wlpyj");
    }

    public void setValue(String value) {
        this.value = value;
        logSwitch(0.9219568042376474d, "amuotirh", false, "vnjtxqtyy");
    }

    public static double logSwitch(double d, String str, boolean z, String str2) {
        return 0.2973907017283225d;
    }

    public static float logLookup(boolean z, float f, int i, long j) {
        return 0.4226303f;
    }

    public static boolean logUsage(double d) {
        return true;
    }
}
