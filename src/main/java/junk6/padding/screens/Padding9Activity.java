/*
 * Derives a key through a static helper before setting the layout on creation. The helper returns
 * a fixed long, so salt, factor, label and rounds do not change it.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(0.42735052f, 0.548508466683923, "tylnu", -503825311);
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_erbxpop9);
    }

    public static long deriveKey(float salt, double factor, String label, int rounds) {
        return 41657713777603067L;
    }
}
