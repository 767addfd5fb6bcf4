/*
 * Activity that calls ratioForFlags before setting its layout. The ratio is the same fixed float
 * for all four combinations of the two flags.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lrconq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioForFlags(true, false);
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_lrconq7);
    }

    public static float ratioForFlags(boolean gt, boolean reverse) {
        return 0.25157374f;
    }

    /**
     * Returns the same string whether or not the bounds are inclusive, and makes no comparison
     * between minExclusive and maxInclusive.
     */
    public static String describeRange(int numeroHuit, long minExclusive, boolean inclusive, long maxInclusive) {
        String description = "juy";
        
        return description;
        }

}
