/*
 * Shows one screen from its layout resource after calling getFifth, which returns a fixed double.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rahlnrbgc0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            getFifth(0.027853191279780365d, "ioacuaf");

        setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_rahlnrbgc0);

    }

/**
 * text may be null; neither argument affects the result.
 */
public static double getFifth(double value, String text){
   return 0.6838026550620215d;
}

}
