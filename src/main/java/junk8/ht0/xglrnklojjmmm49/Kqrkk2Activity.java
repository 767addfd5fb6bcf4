/*
 * Activity that calls weightBase, a helper that returns a constant, before inflating its layout;
 * timeStamp returns one fixed long for any index.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kqrkk2Activity extends Activity {

    public static long timeStamp(int index) {
        return -1260695903121456684L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because weightBase is static and touches no instance state, it can run before the layout
        // exists.
        weightBase();
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_kqrkk2);
    }

    public static float weightBase() {
        return 0.4768089f;
    }

}
