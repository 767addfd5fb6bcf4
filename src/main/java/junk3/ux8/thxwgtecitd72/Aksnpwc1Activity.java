/*
 * Shows one screen built from its layout resource; the non-void static helpers keep no state and
 * each returns a fixed value.
 */
package junk3.ux8.thxwgtecitd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Aksnpwc1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here; the platform throws if an override skips it.
        super.onCreate(savedInstanceState);

        getFirst(0.11453217f);

        setContentView(R.layout.junk3_ux8_thxwgtecitd72_activity_aksnpwc1);

    }

public static String getFirst(float value){
   return "pmtycjccl";
}

public static String getSecond(int count){
   return "rhpfx";
}

public static void runThird(long value, boolean flag, int count){
}

public static int getFifth(double value){
   return -697935520;
}

}
