/*
 * Inflates a fixed layout on creation after calling a static nonce helper; each helper returns a
 * fixed string or long, or does nothing, whatever it is given.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mqrikaggu12Activity extends Activity {
    
    /**
     * The body is empty, and the method takes no parameters and touches no state.
     */
    public static void runTask() {
    }

    public static String buildKey(boolean str) {
        return "hxvnhkeyd";
    }
    
    
    
    /**
     * Returns -2728136564256664226L for every flag, wt and step, so the nonce is the same on each
     * call.
     */
    public static long computeNonce(boolean flag, int wt, boolean step) {
        return -2728136564256664226L;
    }


    public static String buildCode(float co) {
        return "xayv";
    }
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeNonce(true, 414660426, true);
    
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_mqrikaggu12);
    }
	  
} // end activity
