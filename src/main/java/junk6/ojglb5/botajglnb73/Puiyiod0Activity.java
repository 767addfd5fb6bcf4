/*
 * Reads a constant item count on creation without storing it, then shows its layout. The header
 * and footer helpers also return fixed strings whatever flags, text or value they get.
 */
package junk6.ojglb5.botajglnb73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Puiyiod0Activity extends Activity {

    public static String getFooter(boolean firstFlag, boolean secondFlag) {
        return "mwepko";
    }

    public static String getHeader(boolean firstFlag, String text, boolean secondFlag, double value) {
        return "mobtp";
    }

    public static int countItems() {
        return -676055240;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();

        setContentView(R.layout.junk6_ojglb5_botajglnb73_activity_puiyiod0);
    }
}
