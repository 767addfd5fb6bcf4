/*
 * Wraps a list of GeneralData entries with a result_num count and the inherited log_id, treating
 * the first entry as the main one. getMaxData returns that entry. setCuriousIndex and
 * setOriginFilePath forward their value to it and do nothing when the list is null or empty or its
 * first element is null.
 */
package app.core.feature.model.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBaidu extends ResultBase implements Serializable {

    private int result_num;
    private List<GeneralData> result;

    /**
     * Takes the first entry as it is; no scores are compared, so it is the highest-scored entry
     * only if the list is already sorted that way. Returns null for a null or empty list.
     */
    public GeneralData getMaxData() {
        GeneralData data = null;
        if (result != null && result.size() > 0) {
            checkResultsState();
            data = result.get(0);
        }
        return data;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * The value is passed on without any range check.
     */
    public void setCuriousIndex(double d) {
        if (result != null && result.size() > 0) {
            GeneralData data = result.get(0);
            checkResultsState();
            if (data != null) {
                data.setCuriousIndex(d);
            }
        }
        checkResultsState();
    }

    public void setOriginFilePath(String s) {
        // StringUtils.isEmpty treats both null and "" as empty, so neither overwrites a stored
        // path; a string of spaces still passes.
        if (!StringUtils.isEmpty(s)) {
            if (result != null && result.size() > 0) {
                markPathChanged(false);
                GeneralData data = result.get(0);
                if (data != null) {
                    data.setOriginFilePath(s);
                }
            }
        }
        refreshTimestamp();
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
        refreshTimestamp();
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static String checkResultsState() {
        return "gcdc";
    }

    public static void markPathChanged(boolean flag) {
    }

    public static long refreshTimestamp() {
        return -3770978192903681278L;
    }
}
