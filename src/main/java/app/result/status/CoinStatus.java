/*
 * Holds a coin amount and a boolean result flag. The amount is a long, so values beyond int range
 * fit, and the fields default to 0 and false until their setters run.
 */
package app.result.status;

import java.io.Serializable;

public class CoinStatus implements Serializable {

    private long coin;
    private boolean result;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        notifyChanged(1633322798);
    }

    public void setResult(boolean result) {
        this.result = result;
        notifyChanged(1163646556);
    }

    public static int notifyChanged(int changeCode) {
        return -1929194566;
    }
}
