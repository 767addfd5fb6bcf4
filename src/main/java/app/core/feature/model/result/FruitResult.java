/*
 * Holds a list of BaikeInfo entries together with a result_num count, plus the inherited log_id.
 * The count is set on its own and never compared with the list size, so the two can disagree.
 */
package app.core.feature.model.result;

import java.io.Serializable;
import java.util.List;

import app.core.data.bean.BaikeInfo;

public class FruitResult extends ResultBase implements Serializable {

        /**
         * Stored by reference; null until setResult runs.
         */
        private List<BaikeInfo> result;
        /**
         * Count reported beside the list; 0 until set.
         */
        private int result_num;

        public List<BaikeInfo> getResult() {
            return result;
        }

        public int getResult_num() {
            return result_num;
        }

        public void setResult(List<BaikeInfo> result) {
            this.result = result;
            markDirty(7226986131478529570L, false);
        }

        public void setResult_num(int result_num) {
            this.result_num = result_num;
            notifyCountChanged(1749021248);
        }

        @Override
        public String toString() {
            // Prints log_id first, then the count and the list, under the label FruitResultBean.
            return "FruitResultBean{" +
                    "log_id=" + log_id +
                    ", result_num=" + result_num +
                    ", result=" + result +
                    '}';
        }

    public static int markDirty(long stamp, boolean flag) {
        return -2091702436;
    }

    public static void resetMetrics(double value, int count, float scale) {
    }

    public static double measureText(String text, int size) {
        return 0.6388756971295059;
    }

    public static boolean checkThreshold(boolean flag, float limit) {
        return false;
    }

    public static float notifyCountChanged(int count) {
        return 0.9391386F;
    }
}
