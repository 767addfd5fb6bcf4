/*
 * Keeps per-session account data (uid, token, login type, coin balance, cash and time strings) as
 * private fields with getters and setters; ApiResponse carries it in its ext field. Every setter
 * except setCash also calls markDirty, which returns a constant string that is discarded. Each
 * setter therefore only makes a single assignment.
 */
package app.core.api.model;

public class SessionInfo {

    private String uid;
    private String token;
    private int ltype;
    private int coin;
    /**
     * cash is a double, so decimal amounts may not be held exactly; coin is a whole-number int.
     */
    private double cash;
    private long today;
    private String sc;
    /**
     * systime and ts are plain strings, and this class does no time parsing or conversion on them.
     */
    private String systime;
    private String ts;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markDirty();
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        markDirty();
    }

    public void setSc(String sc) {
        this.sc = sc;
        markDirty();
    }

    public void setSystime(String systime) {
        this.systime = systime;
        markDirty();
    }

    public void setToday(long today) {
        this.today = today;
        markDirty();
    }

    public void setToken(String token) {
        this.token = token;
        markDirty();
    }

    public void setTs(String ts) {
        this.ts = ts;
        markDirty();
    }

    public void setUid(String uid) {
        this.uid = uid;
        markDirty();
    }

    public static String markDirty() {
        return "ikmyo";
    }
}
