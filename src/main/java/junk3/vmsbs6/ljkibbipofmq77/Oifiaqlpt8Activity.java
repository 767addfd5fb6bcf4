/*
 * Shows one screen from its layout resource after calling getThird; the three helpers keep no
 * state and each returns a constant.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Oifiaqlpt8Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            getThird();


        setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_oifiaqlpt8);

    }

/**
 * Returns true even for null text, which is never read.
 */
public static boolean getFirst(String text){
   return true;
}

public static boolean getThird(){
   return false;
}

public static int getFifth(){
   return 928979;
}

}
