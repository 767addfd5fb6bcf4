/*
 * A serializable pair of an id string and an int coin amount. Each setter stores its value and
 * then calls a static helper whose constant result it discards.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;

public class CoinInfo implements Serializable {
    private String id;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        checkGrant(1101439943,false,"xwlr","wekpqv");
    }

    public void setId(String id) {
        this.id = id;
        labelFor(0.97511244F,843915879,false,"rjqwcq");
    }

    public static String labelFor(float scale,int seed,boolean flag,String prefix){
        return "kvad";
    }

    public static boolean checkGrant(int seed,boolean flag,String payload,String token){
        // Returns true for every input; none of the four arguments are read.
        return true;
    }
}
