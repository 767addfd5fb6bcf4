/*
 * Calls getLoad and drops its value before setting the layout. All five helpers return literals
 * and keep no state.
 */
package junk7.dmlpr8.ukfaabqfpmhmpd68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xdswkwks6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLoad();
        setContentView(R.layout.junk7_dmlpr8_ukfaabqfpmhmpd68_activity_xdswkwks6);
    }

    /**
     * True for every value; the float named flag is never read.
     */
    public static boolean isVisible(int value,float flag){
        return true;
    }

    public static double getCurve(boolean enabled,double rate,int offset){
        return 0.653819345760863;
    }

    public static double getLoad(){
        return 0.5279031170808103;
    }

    public static String getCaption(float value){
        return "miork";
    }

    /**
     * Gives the same string for any value, NaN or infinity included.
     */
    public static String describeKind(double value){
        return "jbipwboxh";
    }


}
