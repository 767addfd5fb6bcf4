/*
 * Activity that calls scoreOffset with fixed arguments, discards the double it returns, and then
 * inflates its layout. scoreOffset returns the same double for any input.
 */
package junk1.ghvp6.mfhqbrp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lweoskn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOffset(true, "nbemdso", 803182968, 0.4850648F);
        setContentView(R.layout.junk1_ghvp6_mfhqbrp96_activity_lweoskn0);
    }

    public static double scoreOffset(boolean arg, String arg2, int arg3, float arg4) {
        return 0.019494109613448107;
    }
}
