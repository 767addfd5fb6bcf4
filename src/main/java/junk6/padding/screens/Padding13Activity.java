/*
 * On creation, calls a static offset method before setting the layout. Of its three static
 * helpers, resetState and applyOffsets have empty bodies, and computeSeed returns a fixed long for
 * every input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(true, 8059559163957300230L, -1958160851690745841L);
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_cftgg13);
    }

    public static void resetState() {

    }
    public static long computeSeed(double input, int steps, float decay, float clamp) {
        return 6749374347754090811L;
    }
    public static void applyOffsets(boolean skipValidation, long base, long delta) {

    }
}
