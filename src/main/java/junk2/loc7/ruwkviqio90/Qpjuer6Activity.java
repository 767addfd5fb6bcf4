/*
 * Shows a fixed layout on creation after reading a constant weight from a static getter; the other
 * static helpers also return fixed values and ignore their arguments.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qpjuer6Activity extends Activity {
    public static double getWeightValue() {
        return 0.41406505851059583;
    }


   
    /**
     * text is not read, so readScale(null, 0L) gives 0.60335594F, like any other call.
     */
    public static float readScale(String text, long x) {
        return 0.60335594F;
    }

    public static long computeTicket(boolean tot) {
        return -5895470711139265099L;
    }

    public static int computeLevel(double xa, double alpha, long hr) {
        return 1388545073;
    }



    /**
     * Returns the same message for any text, alpha and bi.
     */
    public static String buildMessage(String text, float alpha, String bi) {
        return "xnhrno";
    }
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWeightValue();
        
        
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_qpjuer6);
    }
	
} // end activity
