/*
 * An Android screen whose onCreate runs one static helper and then inflates its layout; the helper
 * returns a fixed int whatever size, factor or seed it gets.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Apdwclcqj12Activity extends Activity {

    public static int computeCode(float size, float complexity, double factor, long seed){
        return 795962534;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called, and it must come before the layout is set.
        super.onCreate(savedInstanceState);

        computeCode(0.16803199F, 0.60489213F, 0.21990883778849413, 7801451986855269112L);

        setContentView(R.layout.junk3_gall0_xyafgd37_activity_apdwclcqj12);
    }
}
