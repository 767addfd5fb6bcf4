/*
 * Activity that inflates its layout and then calls wrapText; the four helpers return constants and
 * share no state.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rqglebmhr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_rqglebmhr7);
        wrapText("tfccrb");
    }

    public static boolean isPrepared() {
        return true;
    }

    public static double computeQuota(float limit, int count, double ratio) {
        return 0.6772995470474814;
    }

    /**
     * Returns true for every deadline and offset.
     */
    public static boolean isExpired(long deadline, int offset) {
        return true;
    }

    /**
     * The value is not read, so a null value still yields the same string.
     */
    public static String wrapText(String value) {
        return "rsa";
    }
}
