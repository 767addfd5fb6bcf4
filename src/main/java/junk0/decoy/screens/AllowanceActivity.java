/*
 * Shows one layout screen. Its helper ignores both arguments and returns false, so the call in
 * onCreate changes nothing on screen.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AllowanceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uqgxu6_casywbcwig31_activity_yqfqxnefx0);
        isAllowed("vcn", false);
    }

    public static boolean isAllowed(String name, boolean flag) {
        return false;
    }
}
