/*
 * Screen that calls hashEntry before inflating its layout in onCreate. Both static helpers return
 * constants without reading their arguments and keep no state.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class EntryActivity extends Activity {
    /**
     * Reports false for every key, so no value is ever treated as expired.
     */
    public static boolean isExpired(long key) {
        return false;
    }
    public static int hashEntry(String level, long secret, float duration, int timestamp) {
        return -846475871;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashEntry("tibmcqyitw", 2826783377543002285L, 0.09314489F, 2060092245);
        setContentView(R.layout.junk9_li3_mupipswtwde81_activity_xnofcp9);
    }
}
