/*
 * Activity that calls checkRange and then sets its layout. checkRange returns true for every
 * input, so the two doubles and the flag passed to it change nothing.
 */
package junk0.home.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RangeActivity.checkRange(0.13269672623730444, 0.11708485275008007, true);

        setContentView(R.layout.junk0_atvhfx5_ufyfbwaj93_activity_wyhnxkla2);
    }

    public static boolean checkRange(double input, double flag, boolean data) { return true; }
}
