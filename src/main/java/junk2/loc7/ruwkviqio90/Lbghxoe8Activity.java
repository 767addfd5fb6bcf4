/*
 * Inflates its layout first and then calls a static getter that returns a constant double for any
 * delta; the other helpers are a constant string builder and an empty method.
 */
package junk2.loc7.ruwkviqio90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lbghxoe8Activity extends Activity {
    
     public static double getValue(long delta) {
        return 0.35555611294211675;
    }


    public static String buildText(double pn) {
        return "utls";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk2_loc7_ruwkviqio90_activity_lbghxoe8);
        // This runs after setContentView, so it cannot affect how the layout is inflated.
        getValue(-5343305934029919305L);
    } // on create 
    
       
    
   
    /**
     * The body is empty, so none of its arguments has an effect.
     */
    public static void runStep(long total, int id, double st) {
    }
    
} // end activity
