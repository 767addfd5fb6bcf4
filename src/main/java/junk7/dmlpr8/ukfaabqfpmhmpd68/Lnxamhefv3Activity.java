/*
 * Calls calcFactor with fixed arguments and drops the double before setting the layout. Each of
 * the five helpers returns a fixed value, and no helper calls another, so seeds, offsets and
 * headers are not chained together.
 */
package junk7.dmlpr8.ukfaabqfpmhmpd68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lnxamhefv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcFactor(2554861058562792280L, -1147212980, 0.9740562F, 0.6182638804029623);
        setContentView(R.layout.junk7_dmlpr8_ukfaabqfpmhmpd68_activity_lnxamhefv3);
    }

    /**
     * The multiplier is a String and is not parsed; the alpha is constant.
     */
    public static float getAlpha(double value,boolean flag,String multiplier){
        return 0.9213883F;
    }

    public static String buildHeader(double minimum,int offset,String minBound,long value){
        return "pycaylwx";
    }

    public static long deriveOffset(float value,long offset,boolean enabled){
        return -6958999090490834467L;
    }

    /**
     * first and second are not combined; any pair of seeds gives the same result.
     */
    public static long mixSeed(float weight,long first,long second,float value){
        return 4142099563623565197L;
    }

    public static double calcFactor(long base,int output,float maximum,double minBound){
        return 0.5874538783206616;
    }


}
