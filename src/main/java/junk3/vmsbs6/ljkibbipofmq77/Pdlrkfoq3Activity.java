/*
 * Shows one screen from its layout resource; getSecond is called before the layout is set, and
 * each non-void helper returns a constant for any input.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pdlrkfoq3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            getSecond(0.6065040186710184d, 0.7478400102513488d);


        setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_pdlrkfoq3);

    }

public static void runFirst(){
}

/**
 * Both doubles are ignored, so NaN or infinity still yields -307060738.
 */
public static int getSecond(double first, double second){
   return -307060738;
}

public static int getThird(boolean flag, int count, float value){
   return -1133207545;
}

public static float getFifth(boolean flag, float value){
   return 0.54471344f;
}

}
