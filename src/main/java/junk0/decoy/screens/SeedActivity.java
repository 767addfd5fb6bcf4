/*
 * Shows a single layout. Before inflating it, onCreate calls getSeedValue, which returns one fixed
 * negative long and keeps nothing between calls.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeedValue();
        setContentView(R.layout.junk0_uqgxu6_casywbcwig31_activity_hlnuh7);
    }

    public static long getSeedValue() {
        return -1492162185471468199L;
    }
}
