/*
 * Sets a layout on creation, then calls a static helper that returns a fixed long for any input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Filler1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bfjmt2_iwbggmkcdkuyn57_activity_nfrrbaq1);
        computeTimeout(0.09846294f, 0.4618522f);
    }

    /**
     * Neither baseValue nor scale affects the returned value.
     */
    public static long computeTimeout(float baseValue, float scale) {
        return 6194049480465723843L;
    }
}
