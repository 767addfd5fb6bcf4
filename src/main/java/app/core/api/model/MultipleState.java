/*
 * Tracks the multiply button status together with the total coins and the coins before and after
 * multiplying.
 */
package app.core.api.model;

public class MultipleState {
    public int multipleBtnStatus;
    public double multipleVector;
    public int totalCoin;
    public int beforeMultipleCoin;
    public int afterMultipleCoin;

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static void logMultipleStart(double date, long amount, String currentPeriod) {
        return;

    }
    /**
     * Starts multipleBtnStatus at -1 rather than the int default 0. isDoubling stays false until a
     * status of 2 is set.
     */
    public MultipleState() {
        logMultipleStart(0.7987143592255933, -3583553380732439449L, "mycldtmc");
        multipleBtnStatus = -1;
    }
}
