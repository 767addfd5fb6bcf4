/*
 * Groups ad lifecycle state codes, numbered 1 to 5 from loading to close.
 */
package ad.callbacks;

public interface AdCodeHolder {
    interface StatusCodes {
        int STATE_LOADING = 1;
        int STATE_READY   = 2;
        int STATE_SHOWN   = 3;
        int STATE_CLICKED = 4;
        int STATE_CLOSE   = 5;
    }
}
