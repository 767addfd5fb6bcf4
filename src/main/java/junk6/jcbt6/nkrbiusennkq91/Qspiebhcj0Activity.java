/*
 * Evaluates one rate helper with fixed arguments before inflating its layout. The helper returns
 * the same double for every input, so the negative count and timestamp passed here have no effect.
 */
package junk6.jcbt6.nkrbiusennkq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qspiebhcj0Activity extends Activity {

    public static double calculateRate(int count, float ratio, long timestamp, double value) {
        return 0.7338993337695544;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRate(-1638465549, 0.3770424F, -1731472249507672307L, 0.822003072116377);

        setContentView(R.layout.junk6_jcbt6_nkrbiusennkq91_activity_qspiebhcj0);
    }
}
