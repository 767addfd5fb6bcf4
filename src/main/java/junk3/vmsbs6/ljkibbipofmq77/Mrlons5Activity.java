/*
 * Shows one screen from its layout resource after calling getFifth; the three helpers keep no
 * state and each returns a fixed value.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mrlons5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFifth();

        setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_mrlons5);

    }

public static double getFirst(double value){
   return 0.5085929978011916d;
}

public static long getThird(double value){
   return -1518417807579967663l;
}

/**
 * Takes no input and returns false on every call.
 */
public static boolean getFifth(){
   return false;
}

}
