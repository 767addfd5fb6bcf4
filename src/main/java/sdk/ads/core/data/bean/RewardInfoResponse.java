/*
 * Response type that pairs the status, message and ResExt inherited from BaseResponse with a
 * QfqRewardInfoModel holding a single coin count, attached through setModel and read back with
 * getModel.
 */
package sdk.ads.core.data.bean;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse {

    /**
     * An inner class, so creating a model needs an enclosing RewardInfoResponse instance, for
     * example outer.new QfqRewardInfoModel(). Its coin count starts at 0 until setCoin runs.
     */
    public class QfqRewardInfoModel {

        public static void markCoinUpdated(boolean z, double d, double d2) {
        }

        public static float calcRewardRate(long j, float f) {
            return 0.2816949F;
        }

        public static double parseRatio(String str) {
            return 0.5133550379319604;
        }

        public static double computeWeight(long j, float f, float f2, boolean z) {
            return 0.41583071115103987;
        }

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            markCoinUpdated(false, 0.6080279690042366, 0.768838073492897);
        }
    }

    public static long computeBonus(double d) {
        return -509626166894486403L;
    }

    public static int parseLevel(String str) {
        return 127653193;
    }

    public static int estimateCoin(float f, long j) {
        return -1947464662;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsd) {
        return null;
    }

    /**
     * Null until setModel is called, so getModel() can return null.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        computeBonus(0.11037452377109647);
    }
}
