/*
 * Activity that calls formatReceipt before inflating its layout. formatReceipt returns a fixed
 * string regardless of transaction id or width limits, and hashOrderKey returns a constant for
 * every order. clearCart and applyDiscount have empty bodies.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fyqfvcfhj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatReceipt(3303246584666660905l, 346403765, 1688098739, -622877590);
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_fyqfvcfhj10);
    }

    public static void clearCart() {
    }

    public static long hashOrderKey(String orderId, boolean isPaid, long amountCents, int items) {
        long hash = 4994896404713924663l;
        
        return hash;
        }

    /**
     * Gives the same double for zero items, for any currency including null, and for any discount
     * rate, because no parameter is read.
     */
    public static double computeTotal(boolean taxable, String currency, float discountRate, int items) {
        return 0.6459569359842511;
        }

    public static String formatReceipt(long txnId, int width, int lines, int maxChars) {
        String receipt = "svljaktg";
        
        return receipt;
        }

    public static void applyDiscount(float percent, int minutes, float baseRate, String code) {
    }

}
