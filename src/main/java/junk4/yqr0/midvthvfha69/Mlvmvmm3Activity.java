/*
 * Activity that calls computeRadius with fixed arguments before inflating its layout.
 * computeRadius returns one fixed float for any depth, flag or string, null included.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mlvmvmm3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius(-1868952580, "uwwcqlnx", true, -1049289155);
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_mlvmvmm3);
    }

    public static float computeRadius(int z, String max, boolean text, int depth) {
        return 0.1369952F;
    }


}
