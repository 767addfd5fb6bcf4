/*
 * Only inflates its layout on creation; none of its three static helpers is called here, and each
 * returns a fixed value.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hxalhd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_hxalhd6);
    }

    public static double getWeight(){
        return 0.7715696751317331;
    }

    public static float scoreFor(int flags,boolean flag){
        return 0.028526247F;
    }

    /**
     * Produces the same long for any weight and marker, a null marker included.
     */
    public static long encodeStamp(float weight,String marker){
        return 6668981674406432721L;
    }


}
