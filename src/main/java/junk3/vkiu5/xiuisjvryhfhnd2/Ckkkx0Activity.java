/*
 * Shows one screen from its layout resource; both static helpers return fixed values, one a long
 * and one a string, ignoring their arguments.
 */
package junk3.vkiu5.xiuisjvryhfhnd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ckkkx0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getFirst returns the same long for true or false.
        getFirst(false);

        setContentView(R.layout.junk3_vkiu5_xiuisjvryhfhnd2_activity_ckkkx0);

    }

public static long getFirst(boolean flag){
   return 6643265767330844169l;
}

public static String getFifth(double value, boolean flag){
   return "idamw";
}

}
