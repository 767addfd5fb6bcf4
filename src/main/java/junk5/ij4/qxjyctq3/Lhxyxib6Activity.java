/*
 * Activity that calls formatTag before setting its layout; formatTag returns the same string for
 * every size, ratio and seed, so the call leaves the activity unchanged.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lhxyxib6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(-13724342, 0.3093599F, 7593460773372825202L);
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_lhxyxib6);
    }

    public static String formatTag(int size, float ratio, long seed) {
        return "mgnhcrdkvt";
    }
}
