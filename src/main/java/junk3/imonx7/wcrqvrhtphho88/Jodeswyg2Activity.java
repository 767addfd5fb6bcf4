/*
 * A screen that calls scaleOffset before setting its layout; scaleOffset returns a fixed long for
 * any level or double argument, including negative ones.
 */
package junk3.imonx7.wcrqvrhtphho88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jodeswyg2Activity extends Activity {

    public static long scaleOffset(long level, double uri){
        return 2628948300839988399L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleOffset(-3696293340326006054L, 0.6152682687483657);

        setContentView(R.layout.junk3_imonx7_wcrqvrhtphho88_activity_jodeswyg2);
    }
}
