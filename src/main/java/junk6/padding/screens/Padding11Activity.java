/*
 * On creation, calls a static level mixer, then sets the layout. Both static helpers return
 * constants that do not depend on their inputs, so a call with any level, key, weight or epoch
 * gives the same double.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(-1857643535, "vhthyry", 0.47400599879936256, -1474086359);
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_mehsrrqa11);
    }

    public static long hashSample(double input, int seed, double bias, boolean skip) {
        return -856882479594347000L;
    }
    public static double mixLevel(int level, String key, double weight, int epoch) {
        return 0.8021382801333468;
    }
}
