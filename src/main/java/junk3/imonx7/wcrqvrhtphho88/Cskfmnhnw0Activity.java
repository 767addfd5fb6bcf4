/*
 * A screen that calls toDelay before inflating its layout. toDelay returns a fixed negative long
 * for any input, and applyGain has an empty body.
 */
package junk3.imonx7.wcrqvrhtphho88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cskfmnhnw0Activity extends Activity {

    public static long toDelay(double txtView){
        return -9163222996602057723L;
    }

    public static void applyGain(float v){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toDelay(0.26719975395149753);

        setContentView(R.layout.junk3_imonx7_wcrqvrhtphho88_activity_cskfmnhnw0);
    }
}
