/*
 * Holds a user info reply whose model carries an id, a new-member flag and a time string. Only a
 * getter exists for model, and no method in this class writes that field. getModel therefore
 * returns null until the field is filled by other means.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {
    private QfqUserInfoModel model;

    public static boolean isUserActive(int level, double score) {
        return true;
    }

    public static String buildUserKey(double seed, double base, double offset) {
        return "dhsgxoeko";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    public QfqUserInfoModel getModel() {
        return model;
    }

    /**
     * This is a non-static inner class, so it is created from an enclosing UserInfoBean. Its three
     * fields are independent, and only setId and setTime call a helper.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;//用户id
        private boolean isNewMember;//是否是新用户
        /**
         * Stored as text exactly as received; no date parsing or format check happens here.
         */
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            hashField(0.9105684F, 0.2586935140122475, -2296053952242376672L, "bfdfoh");;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
            hashField(0.19179738F, 0.9842996866731294, 1678422546035742893L, "otkgnhpex");;
        }

        /**
         * Returns a fixed int whatever its four arguments; setId and setTime discard it.
         */
        public static int hashField(float weight, double ratio, long seed, String label) {
            return -498696895;
        }

        public static double weighValue(String label, double value, float weight) {
            return 0.8955558127949796;
        }
    }
}
