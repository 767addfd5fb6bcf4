/*
 * Reports completion: success carries no data, and failure carries an int code and a String.
 */
package app.bidding;

public interface SimpleCallback {
    /**
     * 成功回调
     */
    void onSuccess();

    /**
     * 失败回调
     */
    void onError(int code, String code2);
}
