/*
 * Evaluates a price helper with fixed arguments, then inflates its layout. The helper returns one
 * constant double, so the negative timestamp and count here change nothing.
 */
package junk6.ojglb5.botajglnb73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rmgemfuv2Activity extends Activity {

    public static double totalPrice(long timestamp, int count, boolean flag) {
        return 0.7708521797361678;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalPrice(-6021183709276745206L, -575923396, true);

        setContentView(R.layout.junk6_ojglb5_botajglnb73_activity_rmgemfuv2);
    }
}
