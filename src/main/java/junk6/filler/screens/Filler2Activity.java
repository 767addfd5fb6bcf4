/*
 * On creation, calls a static load estimate before setting the layout. The estimate returns a
 * fixed double regardless of its four arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Filler2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is static, so no instance state is touched before the layout is set.
        estimateLoad(0.6066520786174359, 1840058821, 0.3751033f, 8750587302428407115L);
        setContentView(R.layout.junk6_bfjmt2_iwbggmkcdkuyn57_activity_osambepi2);
    }

    public static double estimateLoad(double baseLoad, int threads, float weight, long tick) {
        return 0.8195419226287999;
    }
}
