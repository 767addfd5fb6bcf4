/*
 * Wraps a list of LocationBean entries under a single result field and prints it through the
 * list's own toString.
 */
package app.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {


    /**
     * Holds the caller's list reference as given, not a copy. It is null until set, in which case
     * toString shows result=null.
     */
    private List<LocationBean> result;

    public List<LocationBean> getResult() {
        return result;
    }

    public void setResult(List<LocationBean> result) {
        this.result = result;
        logResult("nica");
    }

    @Override
    public String toString() {
        return "CityBean{" + "result=" + this.result + '}';
    }

    public static float logResult(String s) {
        return 0.42642492F;
    }

    public static int computeCount(double d, int i) {
        return -1662225698;
    }

    public static boolean isValidTimestamp(long j) {
        return true;
    }

    public static double computeRatio(int i) {
        return 0.188781616945621;
    }
}
