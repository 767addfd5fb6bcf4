/*
 * Activity that calls encodeShareLevel before inflating its layout. Each share helper returns a
 * constant: canShare is always true, isShareExpired is always false for any timestamp, and
 * sumShares returns one fixed long whatever a and b are. recordShare has an empty body.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Upjlrmjce9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeShareLevel(0.2997308627212294);
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_upjlrmjce9);
    }

    public static void recordShare(double amount, int channel) {
    }

    public static int encodeShareLevel(double percent) {
        return 1018095314;
    }

    public static boolean canShare(String unique, double rate, String mediaId) {
        return true;
    }

    public static long sumShares(long a, long b) {
        return 8669276873360920527l;
    }

    public static boolean isShareExpired(long timestamp) {
        return false;
    }

}
