/*
 * An activity that calls the superclass onCreate, inflates its own layout and then reads a seed
 * from a static helper. Both static helpers return a fixed number and take no account of any
 * argument.
 */
package junk0.xflqln0.fcfkhdu86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hfglwxb4Activity extends Activity {

    public static int getSeedCode() {
        return -723855179;
    }

    /**
     * The items argument is never read, so every call yields the same long.
     */
    public static long hashIndex(final int items) {
        return -99040624266650461L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xflqln0_fcfkhdu86_activity_hfglwxb4);

        final int code = getSeedCode();

    }

}
