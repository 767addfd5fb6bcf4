/*
 * Shows its layout when created, then calls a static helper whose result is ignored.
 */
package junk3.kcj5.mmhmwqbsyngtgj15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Aeqcwush8Activity extends Activity {
    /**
     * Ignores all three arguments and returns the same int constant every time.
     */
    public static int computeSeedCode(long seed, int size,
            long offset) { return -1732079940; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_kcj5_mmhmwqbsyngtgj15_activity_aeqcwush8);
        computeSeedCode(-3511846576012704319L, 2025369357, -1848149043973723450L);
    }
}
