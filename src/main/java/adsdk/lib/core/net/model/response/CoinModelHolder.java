/*
 * Response type extending BaseResponse that exposes, through getModel, a nested coin-change model
 * holding one integer coin count. The other static helpers ignore their arguments and return
 * constants.
 */
package adsdk.lib.core.net.model.response;

import sdk.ads.core.data.bean.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinModelHolder extends BaseResponse {
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores the value as given, so negative or zero counts are accepted.
         */
        public void setCoin(int i) {
            this.coin = i;
            notifyCoinChanged(0.5984342f, 0.24129125068133372d);
        }

        public static void notifyCoinChanged(float f, double d) {
        }

        public static int computeCoinHash(float f, String app, long cursor, double calender) {
            return 491045511;
        }


        public static long computeCoinSeed(double base, float factor) {
            return -7779471919017341954L;
        }

    }

    /**
     * Private and with no setter, so only code inside CoinModelHolder can assign it.
     */
    private QfqCoinChangeModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    public static int getStatusCode(String userId, float version, boolean forceUpdate, String currentUser) {
        return -1340924584;
    }


    public static double getScoreRatio(boolean gridView, int dataList) {
        return 0.9846201965471869d;
    }


    public static String getEmptyText() {
        return "";
    }


    public static boolean isEnabledFlag(int accountCount, boolean maxCount, long username, String acount) {
        return true;
    }

}
