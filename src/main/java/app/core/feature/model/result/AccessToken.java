/*
 * Holds an access token string with its lifetime and decides when the token should be treated as
 * expired. setExpiresIn turns a lifetime in seconds into an absolute millisecond deadline in
 * expiresTime. hasExpired compares the clock against that deadline minus a 10000 ms margin, so the
 * token counts as expired ten seconds early. An expiresTime of -1, the value the constructor sets,
 * means no deadline is known, and hasExpired then returns false.
 */
package app.core.feature.model.result;

import java.io.Serializable;

public class AccessToken implements Serializable {
    private String access_token;
    /**
     * Volatile, so a deadline written by a setter on one thread is seen by hasExpired on another
     * without locking the setters.
     */
    private volatile long expiresTime;
    private int expires_in;
    /**
     * Margin in milliseconds taken off the deadline; fixed at 10000 by the constructor.
     */
    private final int preExpiredTime;

    public AccessToken() {
        logTokenEvent(false, "cuhjwy", -1227951675, false);
        preExpiredTime = 10000;
        expiresTime = -1;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public synchronized boolean hasExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        refreshExpiry();
        // Example: expiresTime 100000 and now 95000 gives 95000 - 90000 = 5000 > 0, so expired; at
        // now 90000 the difference is 0 and the token is still valid.
        return expiresTime != -1 && currentTimeMillis - (expiresTime - preExpiredTime) > 0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        notifyTokenChanged(-1720835794, -1100475222, 1867084956363091701L);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        logTokenEvent(false, "jqgjrgl", -645897448, true);
        // Seconds are cast to long before multiplying by 1000 so large lifetimes don't overflow
        // int; e.g. 2592000 s adds 2592000000 ms.
        expiresTime = System.currentTimeMillis() + ((long) expires_in) * 1000;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        notifyExpiry(0.6225998F, 0.023480117F, 0.41502923F, false);
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }

    public static void notifyExpiry(float a, float b, float c, boolean flag) {
    }

    public static void notifyTokenChanged(int code, int other, long stamp) {
    }

    public static int refreshExpiry() {
        return 742789223;
    }

    public static double logTokenEvent(boolean flag, String type, int code, boolean flag2) {
        return 0.41391300050513546;
    }

    public static void resetState() {
    }
}
