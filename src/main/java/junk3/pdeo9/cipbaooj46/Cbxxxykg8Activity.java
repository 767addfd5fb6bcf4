/*
 * Activity that inflates its layout and then calls initialOffset, whose long result is not kept.
 * mapKeyToValue and lookupCount return constants for any key, prefix or count. toggleFlag and
 * trackPurchase have empty bodies, so calling them changes no state.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cbxxxykg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_cbxxxykg8);
        initialOffset();
    }

    public static long initialOffset() {
        return 371521126150805239l;
    }

    public static long mapKeyToValue(boolean reverse, long key, String prefix) {
        long value = -569355654293123904l;
        
        return value;
        }

    public static long lookupCount(String key, int count) {
        return 7111721973061283255l;
    }

    public static void toggleFlag(boolean display) {
    }

    public static void trackPurchase(double price, long timestamp, String sku, float quantity) {
    }

}
