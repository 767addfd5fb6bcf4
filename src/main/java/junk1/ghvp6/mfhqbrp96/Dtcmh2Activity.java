/*
 * Activity that sets its layout first and then calls describeState, dropping the constant string
 * it returns. Both static helpers ignore their arguments.
 */
package junk1.ghvp6.mfhqbrp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dtcmh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ghvp6_mfhqbrp96_activity_dtcmh2);
        // Runs after setContentView, but the call has no side effects, so swapping the two lines
        // changes nothing.
        describeState(false, 5217577304558383776L);
    }

    public static boolean isReady(long arg, double arg2, float arg3, boolean arg4) {
        return false;
    }

    public static String describeState(boolean arg, long arg2) {
        return "cqkxas";
    }
}
