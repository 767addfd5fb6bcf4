/*
 * Calls the empty refreshView before inflating its layout, so the screen shows only what the
 * layout defines.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ocogmlc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_ocogmlc8);
    }

    public static void refreshView(){}

    /**
     * Returns false for every pair of bounds, NaN included.
     */
    public static boolean checkBounds(double low,float high){
        return false;
    }


}
