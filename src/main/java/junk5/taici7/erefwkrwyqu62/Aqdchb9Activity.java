/*
 * Shows one fixed layout on creation and offers a static helper that returns a constant.
 */
package junk5.taici7.erefwkrwyqu62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Aqdchb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_taici7_erefwkrwyqu62_activity_aqdchb9);
    }

    /**
     * The argument x is ignored, so every call yields the same float.
     */
    public static float getRatio(double x) {
        return 0.5920701f;
    }
}
