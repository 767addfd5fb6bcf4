/*
 * Holds a user account record: an id, a coin balance, a registration time and a new-member flag,
 * each set independently. The class is Serializable with no explicit serialVersionUID, so the JVM
 * derives one from the class shape, and changing members can stop older serialized copies from
 * loading. Setters call static helpers that return fixed values or do nothing.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;
import java.util.Date;

public class UserAccount implements Serializable {
    private String id;
    /**
     * Plain int with no bounds check; setCoin stores negative values as given.
     */
    private int coin;
    /**
     * Date is mutable and stored by reference, so changing the caller's Date after setRegistTime
     * also changes this account's value.
     */
    private Date registTime;
    private boolean isNewMember;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        UserAccount.isIdValid("srtxnlpr");;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        UserAccount.weighCoin(true, "ajw", 0.7768905096073268, -1753388528930383616L);;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        UserAccount.computeRegistKey(true, true, false);;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        UserAccount.noteCoinChange(0.9281903F, -2015234040, true, -327525743);;
    }
    /**
     * Returns false for every id; setId ignores the result and stores the id anyway.
     */
    public static boolean isIdValid(String id) {
        return false;
    }

    public static float weighCoin(boolean flag, String label, double ratio, long seed) {
        return 0.537319F;
    }

    public static void resetState() {
    }

    public static long computeRegistKey(boolean a, boolean b, boolean c) {
        return -7697741007415934745L;
    }
    public static void noteCoinChange(float weight, int first, boolean flag, int second) {
    }
}
