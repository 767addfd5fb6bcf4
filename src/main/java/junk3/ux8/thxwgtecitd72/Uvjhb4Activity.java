/*
 * Shows one screen from its layout resource after calling getFifth, which returns a fixed int for
 * any float.
 */
package junk3.ux8.thxwgtecitd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Uvjhb4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first; the platform rejects an override that omits it.
        super.onCreate(savedInstanceState);

        getFifth(0.33236718f);

        setContentView(R.layout.junk3_ux8_thxwgtecitd72_activity_uvjhb4);

    }

public static int getFifth(float value){
   return 1285145570;
}

}
