/*
 * Sets its layout, then calls getLimit and discards the value. All four helpers return literals
 * unaffected by their parameters.
 */
package junk7.dmlpr8.ukfaabqfpmhmpd68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ltljdxs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dmlpr8_ukfaabqfpmhmpd68_activity_ltljdxs2);
        getLimit(149414636);
    }

    public static float getScale(double scale,long value,int multiplier,int index){
        return 0.72097635F;
    }

    /**
     * The input is not clamped; small and large inputs alike return the same int.
     */
    public static int getLimit(int input){
        return 745685631;
    }

    /**
     * Any value, baseline or minBound, even NaN, yields the same long.
     */
    public static long getBudget(double value,double baseline,boolean flag,double minBound){
        return 6092115764092273409L;
    }

    public static String joinParts(long first,double second,String value,String content){
        return "scdwta";
    }


}
