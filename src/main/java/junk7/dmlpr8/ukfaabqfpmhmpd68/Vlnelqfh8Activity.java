/*
 * Calls computeSlot with literal arguments, ignores the int, then inflates its layout. logEvent,
 * resetBounds and notifyChange have empty bodies, while getIndex and computeSlot return fixed ints
 * whatever they are given.
 */
package junk7.dmlpr8.ukfaabqfpmhmpd68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vlnelqfh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(false, 0.06701210040211003, 0.7070529F, -4142922130135293948L);
        setContentView(R.layout.junk7_dmlpr8_ukfaabqfpmhmpd68_activity_vlnelqfh8);
    }

    public static void logEvent(long id,String tag,double level,double rate){}

    public static int getIndex(long item,boolean flag,boolean enabled){
        return -924910580;
    }

    public static void resetBounds(float value,double lowerBound,double upperBound){}

    /**
     * The parameters named high and low are not compared, so a low above high still gives the same
     * slot.
     */
    public static int computeSlot(boolean enabled,double rate,float high,long low){
        return 345707573;
    }

    public static void notifyChange(boolean flag,boolean flag2,float value,double baseline){}


}
