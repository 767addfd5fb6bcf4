/*
 * Shows one screen from its layout resource; both static helpers keep no state and return fixed
 * longs whatever they receive.
 */
package junk3.ux8.thxwgtecitd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qkaiqktib0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getFifth yields 600878333993573653 for any input, so this call has no effect on the
        // layout.
        getFifth(363399233482394224l, 0.6685597226574742);

        setContentView(R.layout.junk3_ux8_thxwgtecitd72_activity_qkaiqktib0);

    }

public static long getFirst(double first, double second, long value){
   return 5956400587792533625l;
}

public static long getFifth(long value, double amount){
   return 600878333993573653l;
}

}
