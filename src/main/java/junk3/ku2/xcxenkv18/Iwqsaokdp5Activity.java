/*
 * Calls computeListToken with literal arguments, ignores the result, then shows its layout.
 */
package junk3.ku2.xcxenkv18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Iwqsaokdp5Activity extends Activity {
    /**
     * Returns one fixed long; threshold, mask and key do not affect it.
     */
    public static long computeListToken(double threshold, boolean mask,
            long key) { return -5783170561923559310L; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeListToken(0.10886040415701081, false, -4526447479570643188L);
        setContentView(R.layout.junk3_ku2_xcxenkv18_activity_iwqsaokdp5);
    }
}
