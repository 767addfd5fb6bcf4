/*
 * Sets its layout, then calls adjustCount and drops the result. The three helpers return constants
 * and ignore their arguments.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rmgcy10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_rmgcy10);
        adjustCount(1886105961, 0.631181F);
    }

    public static int pickOffset(double x,double y,double z,String tag){
        return -574487941;
    }

    public static int adjustCount(int amount,float minBound){
        return 1355852466;
    }

    /**
     * No delay is computed or applied; the same long comes back for any rate, start, height and
     * scale factor.
     */
    public static long computeDelay(double rate,long start,float baseHeight,double scaleFactor){
        return 3050806612540113755L;
    }


}
