/*
 * Inflates its layout, then calls getFifth, which returns one fixed double for every float.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fpoobci1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_fpoobci1);
    getFifth(0.1470322f);

    }

/**
 * NaN or infinite input gives the same result, since value is never read.
 */
public static double getFifth(float value){
   return 0.4456041298961607d;
}

}
