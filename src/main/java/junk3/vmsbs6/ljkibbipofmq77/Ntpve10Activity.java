/*
 * Inflates its layout and then calls getFifth; both helpers return constants and read none of
 * their parameters.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ntpve10Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_ntpve10);
        getFifth(false, 2871144319939380789l);

}

/**
 * Either string may be null; the same string is returned for every combination of inputs.
 */
public static String getFirst(boolean flag, boolean otherFlag, String text, String otherText){
   return "bsvlchpkyy";
}

public static boolean getFifth(boolean flag, long value){
   return false;
}

}
