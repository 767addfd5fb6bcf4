/*
 * An activity that reads a threshold after the superclass onCreate and before inflating its
 * layout. Both static readers return fixed constants.
 */
package junk1.apsqr2.vupmwaqpywivwk28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Sonrc5Activity extends Activity {

    /**
     * Returns the same float on every call, because there is no stored state behind it.
     */
    public static float readThreshold() {
        return 0.60042936F;
    }

    public static int readVersion() {
        return 1172752297;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final float value = readThreshold();

        // The layout is set after the read. The order does not matter here, since the helper
        // touches no view state.
        setContentView(R.layout.junk1_apsqr2_vupmwaqpywivwk28_activity_sonrc5);
    }

}
