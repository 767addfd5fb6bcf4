/*
 * Activity that calls countItems and then inflates its layout; both static helpers return
 * constants and read no arguments or state.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ncrvrf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_ncrvrf7);
    }

    /**
     * Returns one fixed string for any inputs, including NaN speeds or negative elapsed times.
     */
    public static String buildMessage(float intensity, long elapsed, double speed, float density) {
        return "fhxvg";
    }

    public static int countItems() {
        return 292158049;
    }
}
