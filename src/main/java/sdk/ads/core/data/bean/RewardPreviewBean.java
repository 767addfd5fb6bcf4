/*
 * Holds a reward preview reply: a model whose list of CoinInfo entries is the preview content. The
 * model starts with an empty list, so getRewardList returns a non-null list until setRewardList
 * stores null. setModel's extra call to scaleWidth returns a fixed float that is discarded.
 */
package sdk.ads.core.data.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {

    /**
     * Null until setModel is called; getModel returns whatever reference was last stored.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        scaleWidth(0.7733376F, "gpxg", 0.7250964F, 0.59595823F);;
    }

    public static float scaleWidth(float width, String label, float low, float high) {
        return 0.7705179F;
    }

    public static float readRatio(int index, long seed, boolean flag, double ratio) {
        return 0.87850773F;
    }

    public static long mixSeed(boolean flag, long seed, int count) {
        return -1620073671565742365L;
    }

    public static double resolveWeight(double weight, boolean flag, String label, int count) {
        return 0.6486738552637659;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * This is an inner class, so instances need an enclosing RewardPreviewBean. The constructor
     * gives each one a fresh, empty ArrayList.
     */
    public class QfqRewardPreviewModel {
        private List<CoinInfo> list;

        public QfqRewardPreviewModel() {
            QfqRewardPreviewModel.touchList(true);;
            list = new ArrayList<>();
        }

        public List<CoinInfo> getRewardList() {
            return list;
        }

        /**
         * Stores the given list by reference, replacing the initial empty one. Later edits to the
         * caller's list show through getRewardList, and passing null makes it return null.
         */
        public void setRewardList(List<CoinInfo> list) {
            this.list = list;
            QfqRewardPreviewModel.touchList(true);;
        }

        public static boolean isListEnabled(boolean flag) {
            return true;
        }

        /**
         * Returns a fixed double for any flag; the constructor and setRewardList ignore it.
         */
        public static double touchList(boolean flag) {
            return 0.019700306552500324;
        }

        public static int pickIndex(double low, double high, int count) {
            return 1714572166;
        }
    }
}
