/*
 * Base for server responses read from org.json objects. Subclasses implement jsonObjToJavaBean,
 * and commonJsonObjToJavaBean fills the fields every response shares: an int status, a message
 * string, and a ResExt read from a nested sub-object. Keys are produced at run time by
 * DecryptHelper.decrypt. Because only opt* reads are used, missing or mistyped keys give defaults
 * (0, empty string, NaN for the double) rather than throwing.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.build.DecryptHelper;

/**
 * 功能:基础返回数据
 */

public abstract class BaseResponse implements Serializable{


    /**
     * Subclass hook that turns a JSON object into its concrete response type.
     */
    public  abstract BaseResponse jsonObjToJavaBean(JSONObject jsd);


    /**
     * Expects a non-null jsd, because a null argument throws NullPointerException at the first
     * optInt call. The ext field is assigned only after all of its values are read, so getExt()
     * never returns a ResExt that this call has only partly filled.
     */
    public void commonJsonObjToJavaBean(JSONObject jsd){
        status = jsd.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        msg  = jsd.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        ResExt ext = new ResExt();
        BaseResponse.logFlag(0.28779378007846357, 0.9237059266235436, true);

        // optJSONObject yields null for a missing or non-object entry. Replacing it with an empty
        // object lets the reads below run and leaves every ResExt field at its default: empty
        // strings, 0, and NaN.
        JSONObject sub_jsd= jsd.optJSONObject(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        if (sub_jsd == null) sub_jsd = new JSONObject();
        ext.systime = sub_jsd.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        ext.ts = sub_jsd.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        ext.token = sub_jsd.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));

        BaseResponse.logFlag(0.8639408147651699, 0.4310571815473616, true);
        ext.ltype = sub_jsd.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        ext.coin = sub_jsd.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        ext.bonusCash = sub_jsd.optDouble(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));

        BaseResponse.recordStep(-1607805821964248559L, -3317724597745317583L, "");
        this.ext = ext;
    }


    /**
     * Null until commonJsonObjToJavaBean or setExt assigns it.
     */
    private ResExt ext;
    private String msg;
    private int status;

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        BaseResponse.recordStep(-2549031818528850938L, 5780418454653110308L, "");
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        BaseResponse.recordStep(5730053125227177563L, 5557268615123695312L, "");
    }

    public static long recordStep(long n0, long n1, String s) {
        return -6724003667850602195L;
    }

    public static String logFlag(double d, double d2, boolean z) {
        return "";
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing BaseResponse and needs
     * one to be created, as in commonJsonObjToJavaBean. Serializing a ResExt also serializes that
     * enclosing instance through the implicit outer reference.
     */
    public class ResExt  implements Serializable {

        private String token;
        private String systime;
        private String ts;

        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            markDirty(true);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            markDirty(false);
        }

        public void setToken(String token) {
            this.token = token;
            computeRatio(true, "", 0.10125619F, 0.4061429F);
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public static void markDirty(boolean z) {
        }

        public static float computeRatio(boolean z, String str, float f, float f2) {
            return 0.59849787F;
        }
    }
}
