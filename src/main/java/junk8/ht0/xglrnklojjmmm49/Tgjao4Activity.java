/*
 * Activity that calls passesGate with fixed arguments before inflating its layout; passesGate
 * always answers false and acceptsInput always answers true.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tgjao4Activity extends Activity {

    public static boolean passesGate(double ratio, boolean flag, float scale) {
        return false;
    }

    /**
     * Accepts every name, size and flag, including null or negative ones.
     */
    public static boolean acceptsInput(String name, int size, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passesGate(0.5756119953760077, false, 0.685274f);
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_tgjao4);
    }

}
